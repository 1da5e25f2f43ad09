// Stand-in for AndroidX WebKit's WebView class-loader helper (used by AppUtils). Not used at run
// time; compiles only.
package webview;

import android.webkit.WebView;

public final class ClassLoaderProvider {
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
