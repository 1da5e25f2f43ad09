// Stand-in for ZXing's Result (its R8 name is not in the code; read as `.a` = text): what
// E3.g_2.b(..) returns and what d4.b_2 (BarcodeResult) carries in `a`.
package E3;

public final class Result {
    public final String a;

    public Result(String text) {
        this.a = text;
    }
}
