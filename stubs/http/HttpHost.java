// Stand-in for Apache HttpCore's HttpHost, a type only (used by AppUtils). Not used at run time;
// compiles only.
package http;

public class HttpHost {
}
