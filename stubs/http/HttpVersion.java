// Stand-in for Apache HttpCore's HttpVersion: DEFAULT (used by AppUtils). Not used at run time;
// compiles only.
package http;

public final class HttpVersion extends ProtocolVersion {
    public static final HttpVersion DEFAULT = new HttpVersion();
}
