// Stand-in for Apache HttpClient's HttpPost: a request whose entity is sent as the body.
package request;

import entity.HttpEntity;

public final class PostRequest extends HttpRequest {
    public HttpEntity entity;

    public PostRequest() {
        super("POST");
    }
}
