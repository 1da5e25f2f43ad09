// Stand-in for AndroidX Lifecycle's DefaultLifecycleObserver; only onStart is used.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    default void onStart(LifecycleOwner owner) {
    }
}
