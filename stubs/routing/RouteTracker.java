// Stand-in for Apache HttpClient's RouteTracker (used by AppUtils.compareRoutes). Not used at run
// time; compiles only.
package routing;

import http.HttpHost;

public class RouteTracker {
    public HttpHost targetHost;
    public HttpHost proxyHost;
    public boolean secure;

    public int getHopCount() {
        return 0;
    }

    public HttpHost getHopTarget(int hop) {
        return null;
    }

    public boolean isTunnelled() {
        return false;
    }

    public boolean isLayered() {
        return false;
    }
}
