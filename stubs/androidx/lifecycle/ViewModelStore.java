// Stand-in for AndroidX lifecycle's ViewModelStore, a type only. No caller from the app's jobs; compiles only.
package androidx.lifecycle;

public class ViewModelStore {
}
