// Stand-in for a library service container (made by ColorTintHelper.get()). Not used at run time;
// compiles only.
package app.services;

import android.app.Application;

public final class Container {
    public final Application application;
    public final PreferenceStore preferences;
    public final NetworkStore network;
    public final CacheStore cache;
    public final Options options;

    public Container(Application application, PreferenceStore preferences, NetworkStore network, CacheStore cache, Options options) {
        this.application = application;
        this.preferences = preferences;
        this.network = network;
        this.cache = cache;
        this.options = options;
    }
}
