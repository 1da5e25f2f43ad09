// Stand-in for a library cache-store provider, a type only (used by ColorTintHelper). Not used at
// run time; compiles only.
package app.providers;

public interface CacheStoreProvider {
}
