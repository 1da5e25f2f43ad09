// Stand-in for a library config holder, held by AppDependencies.
// No caller from the app's jobs; compiles only.
package app.config;

public class ConfigHolder {
    public Object value;
    public Object source;
    public Object updated;
    public Object cache;
    public boolean enabled;
}
