// Stand-in for a library request config, held by AppDependencies.
// No caller from the app's jobs; compiles only.
package app.request;

public class RequestConfig {
    public Object lock;
    public String host;
    public String path;
    public String tag;
    public boolean secure;
    public boolean debug;
}
