// Stand-in for AndroidX lifecycle's ViewModelProvider.Factory (R8 name Q_2), a type only. No caller from the app's jobs; compiles only.
package androidx.lifecycle;

public interface Q_2 {
}
