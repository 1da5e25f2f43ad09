// Stand-in for Google Mobile Ads' AdRequest.Builder (R8 name C3.d_2): nothing to configure.
package requests;

public final class AdRequestSpec {
    public AdRequestSpec(int kind) {
    }
}
