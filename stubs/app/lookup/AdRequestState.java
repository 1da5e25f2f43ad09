// Stand-in for a GMA internal (R8-merged into app.lookup): the state of a search-ad WebView request
// (ad data, its future, query info, context, WebView). Not used at run time; compiles only.
package app.lookup;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.S4_2;

import java.util.concurrent.Future;

public final class AdRequestState {
    public S4_2 adData;
    public Future future;
    public ColorTintHelper requestInfo;
    public Context context;
    public WebView webView;

    public String getBaseUrl() {
        return "";
    }
}
