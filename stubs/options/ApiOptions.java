// Stand-in for AndroidX activity's ActivityResultContract.SynchronousResult, a type only
// (AppUtils). Not used at run time; compiles only.
package options;

public class ApiOptions {
}
