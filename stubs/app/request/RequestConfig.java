// Stand-in for a library request config, held by AppDependencies. Not used at run time; compiles
// only.
package app.request;

public class RequestConfig {
    public Object lock;
    public String host;
    public String path;
    public String tag;
    public boolean secure;
    public boolean debug;
}
