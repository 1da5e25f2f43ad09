// Stand-in for AndroidX lifecycle's ViewModelProvider (its impl): M(kclass, key) = get. Not used at
// run time; compiles only.
package viewmodel;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelProviderImpl {
    public final ViewModelStore store;
    public final Q_2 factory;
    public final e0.a_2 extras;

    public ViewModelProviderImpl(ViewModelStore store, Q_2 factory, e0.a_2 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public ViewModel M(w4.c_2 modelClass, String key) {
        return null;
    }
}
