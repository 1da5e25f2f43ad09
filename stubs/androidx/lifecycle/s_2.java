// Stand-in for AndroidX Lifecycle's LifecycleOwner (R8 name s_2); used as a type only.
package androidx.lifecycle;

public interface s_2 {
}
