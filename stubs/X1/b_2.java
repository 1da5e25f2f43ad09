// Stand-in for AndroidX core's CancellationSignal.OnCancelListener (R8 name X1.b_2): e() = onCancel.
// No caller from the app's jobs; compiles only.
package X1;

public interface b_2 {
    void e();
}
