// Stand-in for AndroidX Lifecycle's DefaultLifecycleObserver (R8 name d_2); c is onStart.
package androidx.lifecycle;

public interface d_2 {
    default void c(s_2 owner) {
    }
}
