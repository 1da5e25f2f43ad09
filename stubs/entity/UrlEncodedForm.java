// Stand-in for Apache HttpClient's UrlEncodedFormEntity: name=value pairs URL-encoded in UTF-8,
// joined by '&', sent as application/x-www-form-urlencoded.
package entity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import message.NameValuePair;

public final class UrlEncodedForm extends HttpEntity {
    public final byte[] bytes;

    public UrlEncodedForm(List pairs) {
        // The body is encoded in UTF-8 here, while HttpClient's UrlEncodedFormEntity built from
        // just a list defaults to ISO-8859-1.
        super(null, "application/x-www-form-urlencoded; charset=UTF-8");
        StringBuilder sb = new StringBuilder();
        for (Object o : pairs) {
            NameValuePair p = (NameValuePair) o;
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(p.name, StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(p.value, StandardCharsets.UTF_8));
        }
        bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public InputStream getContent() {
        return new ByteArrayInputStream(bytes);
    }
}
