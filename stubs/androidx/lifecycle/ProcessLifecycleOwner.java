// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner. The app comes to the foreground when its
// first activity starts after none was started; each time, every observer's onStart runs.
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private final LifecycleRegistry registry = new LifecycleRegistry();
    public int started;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    public LifecycleRegistry getLifecycle() {
        return registry;
    }

    public void activityStarted() {
        if (started++ == 0) {
            for (DefaultLifecycleObserver observer : registry.observers) {
                observer.onStart(this);
            }
        }
    }

    public void activityStopped() {
        if (started > 0) {
            started--;
        }
    }
}
