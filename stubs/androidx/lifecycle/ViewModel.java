// Stand-in for AndroidX lifecycle's ViewModel, a type only. Not used at run time; compiles only.
package androidx.lifecycle;

public abstract class ViewModel {
}
