// Stand-in for Google Mobile Ads' internal logger.
package adutil;

import android.util.Log;

public final class AppLogger {
    public static void logWarning(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void logError(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void logRemoteError(Throwable t, String message) {
        Log.e("Ads", message, t);
    }
}
