// Stand-in for ZXing's BarcodeFormat (R8 name E3.a_2). The app names it by this short name, so it is
// its own enum; BarcodeView hands each constant on to com.google.zxing.BarcodeFormat by name.
package E3;

public enum a_2 {
    QR_CODE,
    CODE_39
}
