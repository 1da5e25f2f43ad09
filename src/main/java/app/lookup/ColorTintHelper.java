/*
 * One class serves several unrelated roles through six untyped Object fields, which each method
 * casts to what it needs, so which methods work on an instance depends on what was stored. With
 * the six-argument constructor the fields hold providers, and get() resolves them into a
 * Container. When the fields hold plain values, build() checks them and creates an EventRecord,
 * and putAutoMetadata() adds to the map held in autoMetadata. getTintColorStateList() reads
 * transportName, uptimeMillis and autoMetadata as int arrays of drawable ids, and SpeedTestTask
 * reads the fields as strings and a TreeMap of query parameters. The static helpers build color
 * state lists, a layered progress drawable and a tinted drawable.
 */
package app.lookup;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.google.android.gms.internal.ads.Eu;
import androidx.core.content.ContextCompat;

import java.util.Map;

import app.graphics.ColorBlender;

import app.providers.CacheStoreProvider;

import app.tint.ColorResources;
import app.tint.DrawableProvider;
import app.tint.TintConstants;
import app.tint.TintHelper;

import app.transport.EncodedPayload;
import app.transport.EventRecord;

import app.services.CacheStore;
import app.services.Container;
import app.services.NetworkStore;
import app.services.Options;
import app.services.PreferenceStore;
import app.services.Provider;
import app.services.ServiceSource;
import app.services.SettingsStore;

public final class ColorTintHelper implements Provider {
    public Object code;
    public Object transportName;
    public Object encodedPayload;
    public Object eventMillis;
    public Object uptimeMillis;
    public Object autoMetadata;

    /**
     * The field names do not describe their contents in this role: code holds the Application
     * provider, and autoMetadata holds the Options object itself.
     */
    public ColorTintHelper(Provider provider, Provider provider2, ServiceSource serviceSource, Provider provider3, CacheStoreProvider cacheStoreProvider, Options options) {
        this.code = provider;
        this.transportName = provider2;
        this.encodedPayload = serviceSource;
        this.eventMillis = provider3;
        this.uptimeMillis = cacheStoreProvider;
        this.autoMetadata = options;
    }

    /**
     * This is a linear scan. An empty array gives false, and a null array throws
     * NullPointerException from the for-each loop.
     */
    public static boolean contains(int[] iArr, int i) {
        for (int i2 : iArr) {
            if (i2 == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * Four states are mapped to colors. Disabled gets a color resolved from a theme attribute,
     * pressed and focused both get i blended with another theme color, and the default state gets
     * i unchanged.
     */
    public static ColorStateList createColorStateList(Context context, int i) {
        int resolveColor = ColorResources.resolveColor(context, 2130903319);
        int resolveColorAttr = ColorResources.resolveColorAttr(context, 2130903316);
        // Order matters: ColorStateList returns the color of the first state set that matches, so
        // an earlier entry wins over a later one.
        int[][] iArr = new int[4][];
        iArr[0] = ColorResources.stateDisabled;
        iArr[1] = ColorResources.statePressed;
        iArr[2] = ColorResources.stateFocused;
        iArr[3] = ColorResources.stateDefault;
        int[] iArr2 = new int[4];
        iArr2[0] = resolveColorAttr;
        iArr2[1] = ColorBlender.blend(resolveColor, i);
        iArr2[2] = ColorBlender.blend(resolveColor, i);
        iArr2[3] = i;
        return new ColorStateList(iArr, iArr2);
    }

    /**
     * Builds a three-layer drawable from two source drawables, each normalized to a square bitmap
     * whose side is dimension resource i in pixels.
     */
    public static LayerDrawable createLayerDrawable(DrawableProvider drawableProvider, Context context, int i) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable drawable = drawableProvider.getDrawable(context, 2131165288);
        Drawable drawable2 = drawableProvider.getDrawable(context, 2131165289);
        BitmapDrawable bitmapDrawable;
        // A drawable is drawn into a fresh ARGB_8888 bitmap unless it is already a BitmapDrawable
        // of exactly that size. For example, with a 24 px dimension, a 32 px bitmap is still
        // redrawn at 24 x 24.
        if (!(drawable instanceof BitmapDrawable) || drawable.getIntrinsicWidth() != dimensionPixelSize || drawable.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable.draw(canvas);
            // Two BitmapDrawables wrap the same bitmap: the untiled one becomes the background
            // layer, and the other is tiled in X for the progress layer.
            bitmapDrawable = new BitmapDrawable(createBitmap);
            drawable = new BitmapDrawable(createBitmap);
        } else {
            bitmapDrawable = (BitmapDrawable) drawable;
            drawable = new BitmapDrawable(bitmapDrawable.getBitmap());
        }
        ((BitmapDrawable) drawable).setTileModeX(Shader.TileMode.REPEAT);
        if (!(drawable2 instanceof BitmapDrawable) || drawable2.getIntrinsicWidth() != dimensionPixelSize || drawable2.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap2);
            drawable2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable2.draw(canvas2);
            drawable2 = new BitmapDrawable(createBitmap2);
        }
        // The layer ids are the android.R ids that ProgressBar looks up: layer 0 is the
        // background, layer 1 (from the second source drawable) is secondaryProgress, and layer 2
        // (the tiled copy) is progress.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable, drawable2, drawable});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * mutate() comes first so that the color filter does not also change other drawables sharing
     * the same constant state. The filter is TintHelper's for color i in its shared mode.
     */
    public static void tintDrawable(Drawable drawable, int i) {
        PorterDuff.Mode mode = TintHelper.mode;
        Drawable mutate = drawable.mutate();
        int[] iArr = TintConstants.attrs;
        mutate.setColorFilter(TintHelper.getTintFilter(i, mode));
    }

    @Override
    public final Object get() {
        // Each call resolves the providers again and returns a new Container. The Options argument
        // is the stored object itself, not the result of a provider call.
        Application application = (Application) ((Provider) this.code).get();
        // Obtained but not passed to the container.
        SettingsStore settingsStore = (SettingsStore) ((Provider) this.transportName).get();
        return new Container(
                application,
                (PreferenceStore) ((Provider) this.encodedPayload).get(),
                (NetworkStore) ((Provider) this.eventMillis).get(),
                (CacheStore) ((Provider) this.uptimeMillis).get(),
                (Options) (Provider) this.autoMetadata);
    }

    /**
     * autoMetadata must already hold a Map. A repeated key replaces the earlier value, as Map.put
     * does.
     */
    public final void putAutoMetadata(String str, String str2) {
        Map map = (Map) this.autoMetadata;
        if (map != null) {
            map.put(str, str2);
            return;
        }
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }

    /**
     * The name of each missing property is collected with a leading space, so a single exception
     * lists them all. For example, if only transportName and encodedPayload are null, the message
     * ends with " transportName encodedPayload". code is not checked, so a null code is accepted.
     */
    public final EventRecord build() {
        String str = this.transportName == null ? " transportName" : "";
        if (this.encodedPayload == null) {
            str = str.concat(" encodedPayload");
        }
        if (this.eventMillis == null) {
            str = Eu.l(str, " eventMillis");
        }
        if (this.uptimeMillis == null) {
            str = Eu.l(str, " uptimeMillis");
        }
        if (this.autoMetadata == null) {
            str = Eu.l(str, " autoMetadata");
        }
        // An empty string means every checked field was set. The casts that follow still throw
        // ClassCastException if a field holds another type.
        if (str.isEmpty()) {
            return new EventRecord((String) this.transportName, (Integer) this.code, (EncodedPayload) this.encodedPayload, (Long) this.eventMillis, (Long) this.uptimeMillis, (Map) this.autoMetadata);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Fixed drawable ids are checked first, then membership in the int arrays stored in
     * transportName, uptimeMillis and autoMetadata. An id that matches nothing returns null.
     */
    public final ColorStateList getTintColorStateList(Context context, int i) {
        if (i == 2131165245) {
            return ContextCompat.getColorStateList(context, 2131034133);
        }
        if (i == 2131165291) {
            return ContextCompat.getColorStateList(context, 2131034136);
        }
        if (i == 2131165290) {
            int[][] iArr = new int[3][];
            int[] iArr2 = new int[3];
            ColorStateList resolveColorStateList = ColorResources.resolveColorStateList(context, 2130903370);
            // If the theme attribute gives no stateful list, all three colors are resolved one by
            // one. Otherwise the disabled and default colors come from that list, and only the
            // activated color is resolved separately.
            if (resolveColorStateList == null || !resolveColorStateList.isStateful()) {
                iArr[0] = ColorResources.stateDisabled;
                iArr2[0] = ColorResources.resolveColorAttr(context, 2130903370);
                iArr[1] = ColorResources.stateActivated;
                iArr2[1] = ColorResources.resolveColor(context, 2130903318);
                iArr[2] = ColorResources.stateDefault;
                iArr2[2] = ColorResources.resolveColor(context, 2130903370);
            } else {
                iArr[0] = ColorResources.stateDisabled;
                iArr2[0] = resolveColorStateList.getColorForState(iArr[0], 0);
                iArr[1] = ColorResources.stateActivated;
                iArr2[1] = ColorResources.resolveColor(context, 2130903318);
                iArr[2] = ColorResources.stateDefault;
                iArr2[2] = resolveColorStateList.getDefaultColor();
            }
            return new ColorStateList(iArr, iArr2);
        } else if (i == 2131165233) {
            return createColorStateList(context, ColorResources.resolveColor(context, 2130903316));
        } else {
            if (i == 2131165227) {
                // Passing 0 makes the default-state color 0, while pressed and focused blend 0
                // with the theme color.
                return createColorStateList(context, 0);
            }
            if (i == 2131165232) {
                return createColorStateList(context, ColorResources.resolveColor(context, 2130903314));
            }
            if (i == 2131165286 || i == 2131165287) {
                return ContextCompat.getColorStateList(context, 2131034135);
            }
            // contains() dereferences these arrays, so they must be set before an id reaches this
            // point. The fixed ids above still work on an instance whose fields are null.
            if (contains((int[]) this.transportName, i)) {
                return ColorResources.resolveColorStateList(context, 2130903320);
            }
            if (contains((int[]) this.uptimeMillis, i)) {
                return ContextCompat.getColorStateList(context, 2131034132);
            }
            if (contains((int[]) this.autoMetadata, i)) {
                return ContextCompat.getColorStateList(context, 2131034131);
            }
            if (i == 2131165283) {
                return ContextCompat.getColorStateList(context, 2131034134);
            }
            return null;
        }
    }

    /**
     * Every field is left null. build() then reports all five checked properties missing, and
     * getTintColorStateList() passes a null array to contains() for ids not matched earlier.
     */
    public ColorTintHelper() {
    }
}
