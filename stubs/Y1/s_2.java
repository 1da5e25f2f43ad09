// Stand-in for a Google Mobile Ads internal ad-response snapshot (R8 name Y1.s_2); a type only.
package Y1;

public final class s_2 {
}
