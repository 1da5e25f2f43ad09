// Stand-in for AndroidX lifecycle's ViewModel, a type only. No caller from the app's jobs; compiles only.
package androidx.lifecycle;

public abstract class ViewModel {
}
