// Stand-in for Apache HttpCore's BasicHttpParams: named request settings, e.g.
// "http.connection.timeout" and "http.socket.timeout" in ms. Note the caller's argument order of
// setParameter: value first, then name.
package params;

import java.util.HashMap;

public final class HttpParams {
    public final HashMap map = new HashMap();

    public HttpParams setParameter(Object value, String name) {
        map.put(name, value);
        return this;
    }

    public Object getParameter(String name) {
        return map.get(name);
    }
}
