// Stand-in for Apache HttpClient's HttpRoute (used by AppUtils.compareRoutes). Not used at run
// time; compiles only.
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
