// Stand-in for AndroidX Lifecycle's LifecycleRegistry: a (addObserver) keeps the observers of the
// process lifecycle.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry {
    public final ArrayList<d_2> observers = new ArrayList<>();

    public void a(d_2 observer) {
        observers.add(observer);
    }
}
