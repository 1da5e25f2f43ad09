// Stand-in for Apache HttpCore's HttpEntity (as BasicHttpEntity): a message body, read through
// getContent(); a response's entity holds the live body stream of the connection.
package entity;

import java.io.IOException;
import java.io.InputStream;

public class HttpEntity {
    public InputStream content;
    public String contentType;

    public HttpEntity(InputStream content, String contentType) {
        this.content = content;
        this.contentType = contentType;
    }

    public InputStream getContent() throws IOException {
        return content;
    }
}
