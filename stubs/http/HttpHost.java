// Stand-in for Apache HttpCore's HttpHost, a type only (used by AppUtils).
// No caller from the app's jobs; compiles only.
package http;

public class HttpHost {
}
