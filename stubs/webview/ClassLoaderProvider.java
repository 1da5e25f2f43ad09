// Stand-in for AndroidX WebKit's WebView class-loader helper (used by AppUtils).
// No caller from the app's jobs; compiles only.
package webview;

import android.webkit.WebView;

public final class ClassLoaderProvider {
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
