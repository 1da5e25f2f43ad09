// Stand-in for a library config holder, held by AppDependencies. Not used at run time; compiles
// only.
package app.config;

public class ConfigHolder {
    public Object value;
    public Object source;
    public Object updated;
    public Object cache;
    public boolean enabled;
}
