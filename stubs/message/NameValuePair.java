// Stand-in for Apache HttpCore's NameValuePair (as BasicNameValuePair): one form field.
package message;

public final class NameValuePair {
    public final String name;
    public final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
