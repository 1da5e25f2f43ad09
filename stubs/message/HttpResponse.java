// Stand-in for Apache HttpCore's HttpResponse: the status code and the entity with the live body
// stream (also what the app imports as app.httpresponse.HttpResponse).
package message;

import entity.HttpEntity;

public final class HttpResponse {
    public final int status;
    public final HttpEntity entity;

    public HttpResponse(int status, HttpEntity entity) {
        this.status = status;
        this.entity = entity;
    }
}
