// Stand-in for the native-templates NativeTemplateStyle: the main background.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public final class NativeTemplateStyle {
    public ColorDrawable mainBackgroundColor;
}
