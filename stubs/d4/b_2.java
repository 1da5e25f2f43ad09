// Stand-in for zxing-android-embedded's BarcodeResult (R8 name d4.b_2): `a` = the zxing Result,
// whose `a` is the decoded text.
package d4;

public final class b_2 {
    public final E3.Result a;

    public b_2(E3.Result result) {
        this.a = result;
    }
}
