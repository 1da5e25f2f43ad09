// Stand-in for zxing-android-embedded's BeepManager: the beep flag and the beep. Not used at run
// time; compiles only.
package com.journeyapps.barcodescanner;

public final class BeepManager {
    public boolean beepEnabled;

    public void playBeepSoundAndVibrate() {
    }
}
