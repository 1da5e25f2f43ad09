// Stand-in for the API 26 SDK-version helper, held by AppDependencies. Not used at run time;
// compiles only.
package app.device;

public class VersionHelperApi26 extends app.version.VersionHelper {
    public VersionHelperApi26(int kind) {
        super(kind);
    }
}
