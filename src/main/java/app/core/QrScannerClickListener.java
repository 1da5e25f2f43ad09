package app.core;

import android.content.Intent;
import android.content.res.Resources;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.MainQRScanner;
import com.brirotia.junkmanager.R;

/**
 * Click listener for the overlay buttons in {@link MainQRScanner}.
 *
 * <p>Several buttons share this class via an integer {@code mode}
 * dispatcher:
 * <ul>
 *   <li>{@code mode == 0} — switches the torch off if it is on and
 *       starts {@link MainActivity}.</li>
 *   <li>{@code mode == 1} — switches the torch off if it is on and
 *       launches the OS image picker on request code {@code 101}.</li>
 *   <li>any other mode — toggles the torch and its icon.</li>
 * </ul>
 */
public final class QrScannerClickListener implements View.OnClickListener {

    public final int mode;
    public final MainQRScanner scanner;

    /**
     * @param scanner the owning QR scanner activity.
     * @param requestCode the button this listener serves.
     */
    public QrScannerClickListener(MainQRScanner scanner, int requestCode) {
        this.mode = requestCode;
        this.scanner = scanner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // Any exception from setTorchOff() is swallowed, so the navigation below always runs.
                try {
                    if (scanner.torchOn) {
                        scanner.barcodeScanner.setTorchOff();
                    }
                } catch (Exception e) {
                }
                // The scanner activity is not finished here.
                scanner.startActivity(new Intent(
                        scanner.getApplicationContext(),
                        MainActivity.class));
                return;
            }
            case 1: {
                try {
                    if (scanner.torchOn) {
                        scanner.barcodeScanner.setTorchOff();
                    }
                } catch (Exception e) {
                }
                int previousTag = MainQRScanner.DEFAULT_STATE;
                Intent gallery = new Intent(
                        "android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image comes back through onActivityResult under request code 101,
                // which the result handler must match.
                scanner.startActivityForResult(gallery, 101);
                return;
            }
            default: {
                ImageView icon;
                Resources resources;
                int drawableId;
                // Each branch sets the icon for the torch state it has just switched to.
                if (scanner.torchOn) {
                    scanner.barcodeScanner.setTorchOff();
                    icon = scanner.torchIcon;
                    resources = scanner.getResources();
                    drawableId = R.drawable.flash_off;
                } else {
                    scanner.barcodeScanner.barcodeView.setTorch(true);
                    icon = scanner.torchIcon;
                    resources = scanner.getResources();
                    drawableId = R.drawable.flash_on;
                }
                icon.setImageDrawable(resources.getDrawable(drawableId));
                // The flag is flipped only after the icon changes, so the next tap takes the other
                // branch. Exceptions in this mode are not caught, unlike modes 0 and 1.
                scanner.torchOn ^= true;
                return;
            }
        }
    }
}
