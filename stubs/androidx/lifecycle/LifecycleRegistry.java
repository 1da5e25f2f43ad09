// Stand-in for AndroidX Lifecycle's LifecycleRegistry: addObserver keeps the observers of the
// process lifecycle.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry {
    public final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();

    public void addObserver(DefaultLifecycleObserver observer) {
        observers.add(observer);
    }
}
