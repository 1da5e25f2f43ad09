// Stand-in for a library SDK-version helper, held by AppDependencies. Not used at run time;
// compiles only.
package app.version;

public class VersionHelper {
    public final int kind;

    public VersionHelper(int kind) {
        this.kind = kind;
    }
}
