/*
 * Exercises the QR scanner flow in Robolectric, from the camera permission grant that opens the
 * scanner through to the result screen. matrix encodes text with ZXing, frame turns that matrix
 * into an Android bitmap fed to the BarcodeView as a camera frame, and png turns it into image
 * bytes that pick registers with the content resolver as a gallery choice. The StreamMedia shadow
 * decodes those bytes when the scanner asks MediaStore for the picked image. The result screen's
 * share and navigation buttons are checked separately, built from an intent extra.
 */
package com.brirotia.junkmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The shadows entry in the Config below must list StreamMedia for the scanner's getBitmap calls in
 * these tests to reach it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QrScannerTest.StreamMedia.class)
public class QrScannerTest {

    /** Robolectric's getBitmap answers a blank bitmap; this one decodes the content resolver's stream. */
    @Implements(MediaStore.Images.Media.class)
    public static class StreamMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri uri) throws IOException {
            // Decodes whatever bytes pick registered for the URI; BitmapFactory gives null for
            // data it can't decode.
            return BitmapFactory.decodeStream(cr.openInputStream(uri));
        }
    }

    @Before
    public void setUp() {
        Host.reset();
    }

    static BitMatrix matrix(BarcodeFormat format, String text) throws Exception {
        // QR codes get a square 300 by 300 matrix; linear formats such as CODE_39 get 300 by 100,
        // since their height carries no data.
        return new MultiFormatWriter().encode(text, format, 300, format == BarcodeFormat.QR_CODE ? 300 : 100);
    }

    static Bitmap frame(BitMatrix m) {
        // One int per module, laid out row by row as createBitmap expects.
        int[] px = new int[m.getWidth() * m.getHeight()];
        for (int i = 0; i < px.length; i++) {
            // The flat index splits into column i % width and row i / width; with width 300, i =
            // 301 is x 1, y 1. Set modules become opaque black and the rest opaque white.
            px[i] = m.get(i % m.getWidth(), i / m.getWidth()) ? 0xff000000 : 0xffffffff;
        }
        return Bitmap.createBitmap(px, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
    }

    static byte[] png(BitMatrix m) throws Exception {
        // The PNG is built with java.awt and ImageIO on the JVM rather than through Android's
        // Bitmap, and StreamMedia decodes it back.
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // In TYPE_INT_RGB, 0 is black and 0xffffff is white, matching the dark and light
                // modules of frame.
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static MainQRScanner openScanner() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.locker).performClick();
        // The locker click must first request a permission with code 200; the grant and result
        // below answer that request.
        assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);
        // The camera permission is granted in the shadow as well as reported through
        // onRequestPermissionsResult, so both a permission check and the callback see it granted.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(200, new String[] {Manifest.permission.CAMERA}, new int[] {0});
        Host.advance(100);
        return (MainQRScanner) Host.next(main);
    }

    /** Picks a gallery image with the given bytes; returns the screen the scanner opened, or null. */
    static Activity pick(MainQRScanner scanner, byte[] image) throws Exception {
        scanner.findViewById(R.id.qr_gallery).performClick();
        // The gallery tap is expected to start an ACTION_PICK for a result, with request code 101.
        ShadowActivity.IntentForResult pick = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(101, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The stream is registered before the result is delivered, so it is in place when the
        // scanner opens the URI.
        shadowOf(scanner.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // A null here means the scanner opened no screen, which the no-code case checks for.
        return Host.next(scanner);
    }

    @Test
    public void cameraFrameWithCode39OpensResultOnce() throws Exception {
        MainQRScanner scanner = openScanner();
        BarcodeView camera = scanner.barcodeScanner.getBarcodeView();
        // nextFrame accepts the frame, and the 10 ms advance lets the decoded text start the
        // result screen.
        assertTrue(camera.nextFrame(frame(matrix(BarcodeFormat.CODE_39, "HELLO-39"))));
        Host.advance(10);
        Activity result = Host.next(scanner);
        assertEquals("HELLO-39", ((TextView) result.findViewById(R.id.result_str)).getText().toString());
        // A second code on the same scanner starts nothing, so only the first decode opens a
        // result.
        camera.nextFrame(frame(matrix(BarcodeFormat.CODE_39, "AGAIN")));
        Host.advance(10);
        assertNull(Host.nextStarted(scanner));
    }

    @Test
    public void cameraFrameWithQrCodeOpensResult() throws Exception {
        MainQRScanner scanner = openScanner();
        assertTrue(scanner.barcodeScanner.getBarcodeView().nextFrame(frame(matrix(BarcodeFormat.QR_CODE, "https://example.org/cam"))));
        Host.advance(10);
        assertEquals("https://example.org/cam", ((TextView) Host.next(scanner).findViewById(R.id.result_str)).getText().toString());
    }

    @Test
    public void galleryImageDecodedOrToast() throws Exception {
        MainQRScanner scanner = openScanner();
        Activity result = pick(scanner, png(matrix(BarcodeFormat.QR_CODE, "https://example.org/qr")));
        assertEquals("https://example.org/qr", ((TextView) result.findViewById(R.id.result_str)).getText().toString());
        // An all-blank 200 by 200 matrix holds no code, so no screen opens and a toast reports the
        // failure instead.
        assertNull(pick(scanner, png(new BitMatrix(200, 200))));
        assertEquals("No QR Code found in the image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void torchTogglesWithIconAndBackButtonOrPressTurnsItOff() throws Exception {
        MainQRScanner scanner = openScanner();
        ImageView torch = scanner.findViewById(R.id.qr_torch);
        torch.performClick();
        assertTrue(scanner.barcodeScanner.getBarcodeView().torchOn);
        // The icon's resource changes with each toggle; the two ids are what the on and off states
        // load.
        assertEquals(0x7f070080, shadowOf(torch.getDrawable()).getCreatedFromResId());
        torch.performClick();
        assertFalse(scanner.barcodeScanner.getBarcodeView().torchOn);
        assertEquals(0x7f07007f, shadowOf(torch.getDrawable()).getCreatedFromResId());
        // The torch is switched on again so the back button can be seen turning it off.
        torch.performClick();
        scanner.findViewById(R.id.qr_back).performClick();
        assertFalse(scanner.barcodeScanner.getBarcodeView().torchOn);
        assertEquals(MainActivity.class.getName(), Host.nextStarted(scanner));
        torch.performClick();
        torch.performClick();
        assertTrue(scanner.barcodeScanner.getBarcodeView().torchOn);
        // The system back press turns the torch off just as the back button does, and also returns
        // to the main screen.
        scanner.onBackPressed();
        assertFalse(scanner.barcodeScanner.getBarcodeView().torchOn);
        assertEquals(MainActivity.class.getName(), Host.nextStarted(scanner));
    }

    @Test
    public void resultScreenSharesAndNavigates() throws Exception {
        // The result screen takes its text from the "_result" extra, so it is built directly with
        // one rather than through a scan.
        Intent intent = new Intent(Host.context(), MainActivity_Result.class).putExtra("_result", "HELLO-39");
        Activity result = Robolectric.buildActivity(MainActivity_Result.class, intent).setup().get();
        result.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps an ACTION_SEND carrying the result text inside a chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("HELLO-39", send.getStringExtra(Intent.EXTRA_TEXT));
        // Done returns to the scanner for another scan, while both the back button and the system
        // back press go to the main screen.
        result.findViewById(R.id.done).performClick();
        assertEquals(MainQRScanner.class.getName(), Host.nextStarted(result));
        result.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(result));
        result.onBackPressed();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(result));
    }
}
