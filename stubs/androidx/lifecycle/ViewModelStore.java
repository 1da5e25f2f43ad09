// Stand-in for AndroidX lifecycle's ViewModelStore, a type only. Not used at run time; compiles
// only.
package androidx.lifecycle;

public class ViewModelStore {
}
