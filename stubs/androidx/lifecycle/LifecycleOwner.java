// Stand-in for AndroidX Lifecycle's LifecycleOwner; used as a type only.
package androidx.lifecycle;

public interface LifecycleOwner {
}
