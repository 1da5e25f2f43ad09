// Stand-in for AndroidX lifecycle's ViewModelProvider.Factory (R8 name Q_2), a type only. Not used
// at run time; compiles only.
package androidx.lifecycle;

public interface Q_2 {
}
