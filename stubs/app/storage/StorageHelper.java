// Stand-in for a library storage helper, held by AppDependencies. Not used at run time; compiles
// only.
package app.storage;

public class StorageHelper {
    public final int kind;

    public StorageHelper(int kind) {
        this.kind = kind;
    }
}
