/*
 * Scans barcodes with the camera and from gallery images. onCreate configures a
 * DecoratedBarcodeView to decode QR and CODE_39 continuously and routes camera results to
 * scanCallback. onActivityResult handles the gallery result with request code 101: it converts the
 * chosen image to luminance bytes, decodes it with a MultiFormatReader and opens
 * MainActivity_Result with the text under "_result". onDestroy switches the torch off when torchOn
 * says it is on.
 */
package com.brirotia.junkmanager;

import E3.i;

import app.helper.HotspotHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import callbacks.ActivityCallback;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.camera.CameraSettings;

import app.core.QrScannerClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class MainQRScanner extends AppCompatActivity {
   public static final int DEFAULT_STATE;
   /**
    * Read in onDestroy to decide whether the torch must be switched off.
    */
   public boolean torchOn = false;
   /**
    * Starts true and is cleared once a gallery image decodes successfully.
    */
   public boolean shouldScan = true;
   public ImageView torchIcon;
   public DecoratedBarcodeView barcodeScanner;
   /**
    * Built with this activity at construction; onCreate wraps it so that it receives the camera
    * decoder's results.
    */
   public final HotspotHelper scanCallback = new HotspotHelper(this, 21);

   static {
      DEFAULT_STATE = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_main_qrscanner);
      this.findViewById(R.id.qr_back).setOnClickListener(new QrScannerClickListener(this, 0));
      this.getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 5));
      this.torchIcon = (ImageView)this.findViewById(R.id.qr_torch);
      this.barcodeScanner = (DecoratedBarcodeView)this.findViewById(R.id.zxing_barcode_scanner);
      // The camera decoder reads QR codes and CODE_39; the gallery path builds its own reader
      // without this list.
      List formats = Arrays.asList(new BarcodeFormat[]{BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39});
      BarcodeView barcodeView = this.barcodeScanner.getBarcodeView();
      DefaultDecoderFactory decoderFactory = new DefaultDecoderFactory();
      decoderFactory.decodeFormats = formats;
      barcodeView.setDecoderFactory(decoderFactory);
      this.barcodeScanner.initializeFromIntent(this.getIntent());
      DecoratedBarcodeView scannerView = this.barcodeScanner;
      BarcodeView innerView = scannerView.barcodeView;
      DecoratedBarcodeView.WrappedCallback wrappedCallback = new DecoratedBarcodeView.WrappedCallback(scannerView, this.scanCallback, 17, false);
      // CONTINUOUS mode keeps decoding after each result, so the callback can fire repeatedly.
      // Mode and callback are both set before the decoder thread starts.
      innerView.decodeMode = BarcodeView.DecodeMode.CONTINUOUS;
      innerView.callback = wrappedCallback;
      innerView.startDecoderThread();
      CameraSettings cameraSettings = new CameraSettings();
      // Camera id 0 is requested before resume opens the camera.
      cameraSettings.requestedCameraId = 0;
      this.barcodeScanner.getBarcodeView().setCameraSettings(cameraSettings);
      this.barcodeScanner.barcodeView.resume();
      this.torchIcon.setOnClickListener(new QrScannerClickListener(this, 2));
      this.findViewById(R.id.qr_gallery).setOnClickListener(new QrScannerClickListener(this, 1));
      // The preference file is opened in private mode (0). A non-premium user with "isRemoveAd"
      // set only produces a debug log line.
      SharedPreferences preferences = this.getSharedPreferences("Internet speed meter", 0);
      preferences.edit();
      if (preferences.getInt("Premium", 0) == 0 && preferences.getBoolean("isRemoveAd", false)) {
         Log.d("RemoveAds", "Remove ads On");
      }

   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 101 with RESULT_OK and non-null data is handled; any other result is
      // ignored without a message.
      if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
         Bitmap bitmap;
         try {
            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
         } catch (IOException exception) {
            exception.printStackTrace();
            bitmap = null;
            // an image that can't be read yields no code either
            Toast.makeText(this, "No QR Code found in the image", Toast.LENGTH_SHORT).show();
         }

         if (bitmap != null) {
            MultiFormatReader barcodeReader = new MultiFormatReader();
            try {
               int bitmapWidth = bitmap.getWidth();
               int bitmapHeight = bitmap.getHeight();
               int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
               // getPixels fills one ARGB int per pixel, row by row, using the bitmap width as the
               // stride.
               bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
               byte[] luminanceData = new byte[bitmapWidth * bitmapHeight];
               // Converts each ARGB pixel to an 8-bit luminance value.
               for (int y = 0; y < bitmapHeight; ++y) {
                  for (int x = 0; x < bitmapWidth; ++x) {
                     int index = y * bitmapWidth + x;
                     int pixel = pixels[index];
                     // The weights 306, 601 and 117 sum to 1024, so shifting right by 10 gives a
                     // weighted average of red, green and blue. White gives 255, and pure red
                     // gives 255*306>>10 = 76.
                     luminanceData[index] = (byte)((pixel & 0xff) * 117 + ((pixel >> 8 & 0xff) * 601 + (pixel >> 16 & 0xff) * 306) >> 10);
                  }
               }

               // The luminance array is wrapped with the image width and height, each given twice,
               // and binarized by HybridBinarizer before decoding.
               i source = new i(luminanceData, bitmap.getWidth(), bitmap.getHeight(), bitmap.getWidth(), bitmap.getHeight());
               // decode throws when no supported code is found; the catch below reports that with
               // the same toast as an unreadable image.
               String text = barcodeReader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
               // Cleared before the result screen opens; the decoded text is passed to
               // MainActivity_Result.
               this.shouldScan = false;
               Intent intent = new Intent(this.getApplicationContext(), MainActivity_Result.class);
               intent.putExtra("_result", text);
               this.startActivity(intent);
            } catch (Exception exception) {
               Toast.makeText(this, "No QR Code found in the image", Toast.LENGTH_SHORT).show();
            }
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The torch is turned off only when it was on.
      if (this.torchOn) {
         this.barcodeScanner.setTorchOff();
      }

   }
}
