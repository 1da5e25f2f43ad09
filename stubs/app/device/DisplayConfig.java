// Stand-in for a library display config, held by AppDependencies.
// No caller from the app's jobs; compiles only.
package app.device;

public class DisplayConfig {
    public boolean enabled;
    public float scale;
}
