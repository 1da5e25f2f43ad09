// Stand-in for a library network helper, held by AppDependencies. Not used at run time; compiles
// only.
package app.device;

public class NetworkHelper {
    public final int kind;

    public NetworkHelper(int kind) {
        this.kind = kind;
    }
}
