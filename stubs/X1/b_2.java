// Stand-in for AndroidX core's CancellationSignal.OnCancelListener (R8 name X1.b_2): e() =
// onCancel. Not used at run time; compiles only.
package X1;

public interface b_2 {
    void e();
}
