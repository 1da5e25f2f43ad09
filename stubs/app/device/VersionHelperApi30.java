// Stand-in for the API 30 SDK-version helper, held by AppDependencies.
// No caller from the app's jobs; compiles only.
package app.device;

public class VersionHelperApi30 extends app.version.VersionHelper {
    public VersionHelperApi30(int kind) {
        super(kind);
    }
}
