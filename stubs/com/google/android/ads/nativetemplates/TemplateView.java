// Stand-in for the native-templates TemplateView: a plain frame that keeps the style and the ad it
// is given, shows the style's background and labels a placeholder ad "Ad".
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Db;

public class TemplateView extends FrameLayout {
    public t1.a_2 styles;
    public Db nativeAd;
    public TextView label;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(t1.a_2 styles) {
        this.styles = styles;
        setBackground(styles.a);
    }

    public void setNativeAd(Db nativeAd) {
        this.nativeAd = nativeAd;
        if (label == null) {
            label = new TextView(getContext());
            addView(label);
        }
        label.setText("Ad");
    }
}
