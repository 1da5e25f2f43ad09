// Stand-in for a library network helper, held by AppDependencies.
// No caller from the app's jobs; compiles only.
package app.device;

public class NetworkHelper {
    public final int kind;

    public NetworkHelper(int kind) {
        this.kind = kind;
    }
}
