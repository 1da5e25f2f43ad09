// Stand-in for AndroidX activity's ActivityResultContract.SynchronousResult, a type only (AppUtils).
// No caller from the app's jobs; compiles only.
package options;

public class ApiOptions {
}
