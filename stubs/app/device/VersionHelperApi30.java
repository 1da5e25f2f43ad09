// Stand-in for the API 30 SDK-version helper, held by AppDependencies. Not used at run time;
// compiles only.
package app.device;

public class VersionHelperApi30 extends app.version.VersionHelper {
    public VersionHelperApi30(int kind) {
        super(kind);
    }
}
