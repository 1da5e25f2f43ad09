// Stand-in for the API 26 SDK-version helper, held by AppDependencies.
// No caller from the app's jobs; compiles only.
package app.device;

public class VersionHelperApi26 extends app.version.VersionHelper {
    public VersionHelperApi26(int kind) {
        super(kind);
    }
}
