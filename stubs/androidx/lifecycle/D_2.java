// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (R8 name D_2): C is the instance, z its
// registry. The app comes to the foreground when its first activity starts after none was started;
// each time, every observer's c (onStart) runs.
package androidx.lifecycle;

public final class D_2 implements s_2 {
    public static final D_2 C = new D_2();
    public final LifecycleRegistry z = new LifecycleRegistry();
    public int started;

    public void activityStarted() {
        if (started++ == 0) {
            for (d_2 observer : z.observers) {
                observer.c(this);
            }
        }
    }

    public void activityStopped() {
        if (started > 0) {
            started--;
        }
    }
}
