// Stand-in for Apache HttpClient's HttpRoute (used by AppUtils.compareRoutes).
// No caller from the app's jobs; compiles only.
package routing;

import http.HttpHost;

public class HttpRoute {
    public int getHopCount() {
        return 1;
    }

    public HttpHost getTargetHost() {
        return null;
    }

    public HttpHost getHopTarget(int hop) {
        return null;
    }

    public HttpHost getProxyHost() {
        return null;
    }

    public boolean isTunnelled() {
        return false;
    }

    public boolean isLayered() {
        return false;
    }

    public boolean isSecure() {
        return false;
    }
}
