// Stand-in for Apache HttpClient's DefaultHttpClient (also what the app imports as
// app.httpclient.HttpClient), over java.net.HttpURLConnection: sends the GET, or the POST with its
// entity (an empty path goes as "/"), honours "http.connection.timeout" and "http.socket.timeout"
// (ms) from the params, and returns the response with the live body stream. The JVM's proxy
// settings apply.
package client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;

import entity.HttpEntity;
import message.HttpResponse;
import params.HttpParams;
import request.HttpRequest;
import request.PostRequest;

public final class HttpClient implements HttpExecutor {
    public final HttpParams params;

    public HttpClient(HttpParams params) {
        this.params = params;
    }

    @Override
    public HttpResponse execute(HttpRequest request) throws IOException {
        URI uri = request.uri.getRawPath() == null || request.uri.getRawPath().isEmpty() ? request.uri.resolve("/") : request.uri;
        HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
        if (params != null) {
            Object connectTimeout = params.getParameter("http.connection.timeout");
            Object socketTimeout = params.getParameter("http.socket.timeout");
            if (connectTimeout != null) {
                connection.setConnectTimeout((Integer) connectTimeout);
            }
            if (socketTimeout != null) {
                connection.setReadTimeout((Integer) socketTimeout);
            }
        }
        connection.setRequestMethod(request.method);
        if (request instanceof PostRequest && ((PostRequest) request).entity != null) {
            HttpEntity entity = ((PostRequest) request).entity;
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", entity.contentType);
            try (OutputStream out = connection.getOutputStream(); InputStream in = entity.getContent()) {
                in.transferTo(out);
            }
        }
        int status = connection.getResponseCode();
        InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new HttpResponse(status, new HttpEntity(body != null ? body : InputStream.nullInputStream(),
                connection.getContentType()));
    }
}
