// Stand-in for the API 28 SDK-version helper, held by AppDependencies. Not used at run time;
// compiles only.
package app.device;

public class VersionHelperApi28 extends app.version.VersionHelper {
    public VersionHelperApi28(int kind) {
        super(kind);
    }
}
