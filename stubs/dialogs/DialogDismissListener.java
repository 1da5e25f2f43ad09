// Stand-in for zxing-android-embedded's DecoratedBarcodeView.WrappedCallback, merged by R8 under
// this name (kind 17): forwards each barcode result to the app's callback.
package dialogs;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class DialogDismissListener implements d4.a_2 {
    public final int kind;
    public final DecoratedBarcodeView view;
    public final d4.a_2 delegate;

    public DialogDismissListener(DecoratedBarcodeView view, d4.a_2 delegate, int kind, boolean unused) {
        this.kind = kind;
        this.view = view;
        this.delegate = delegate;
    }

    @Override
    public void a(d4.b_2 result) {
        this.delegate.a(result);
    }
}
