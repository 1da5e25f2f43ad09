// Stand-in for Apache HttpClient's HttpClient interface (also what the app imports as
// app.httpclient.HttpExecutor): runs one request and returns its response.
package client;

import java.io.IOException;

import message.HttpResponse;
import request.HttpRequest;

public interface HttpExecutor {
    HttpResponse execute(HttpRequest request) throws IOException;
}
