// Stand-in for Apache HttpCore's HttpVersion: DEFAULT (used by AppUtils).
// No caller from the app's jobs; compiles only.
package http;

public final class HttpVersion extends ProtocolVersion {
    public static final HttpVersion DEFAULT = new HttpVersion();
}
