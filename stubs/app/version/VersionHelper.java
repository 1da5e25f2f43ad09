// Stand-in for a library SDK-version helper, held by AppDependencies.
// No caller from the app's jobs; compiles only.
package app.version;

public class VersionHelper {
    public final int kind;

    public VersionHelper(int kind) {
        this.kind = kind;
    }
}
