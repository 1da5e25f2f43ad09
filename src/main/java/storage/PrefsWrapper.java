package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's "Internet speed meter" preferences (Premium, isRemoveAd, LongTimeShowAdOpen) with
 * their editor.
 */
public final class PrefsWrapper {
    public final int kind;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsWrapper(Context context, int kind) {
        this.kind = kind;
        this.prefs = context.getSharedPreferences("Internet speed meter", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }
}
