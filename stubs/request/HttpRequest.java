// Stand-in for Apache HttpClient's HttpRequestBase: the method and the target URI (also what the app
// imports as app.httpmethods.HttpRequest).
package request;

import java.net.URI;

public class HttpRequest {
    public final String method;
    public URI uri;

    public HttpRequest(String method) {
        this.method = method;
    }
}
