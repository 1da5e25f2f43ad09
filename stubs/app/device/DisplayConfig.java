// Stand-in for a library display config, held by AppDependencies. Not used at run time; compiles
// only.
package app.device;

public class DisplayConfig {
    public boolean enabled;
    public float scale;
}
