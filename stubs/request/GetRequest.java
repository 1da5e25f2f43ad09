// Stand-in for Apache HttpClient's HttpGet (also what the app imports as app.httpmethods.GetRequest).
package request;

public final class GetRequest extends HttpRequest {
    public GetRequest() {
        super("GET");
    }
}
