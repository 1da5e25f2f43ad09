// Stand-in for a library cache-store provider, a type only (used by ColorTintHelper).
// No caller from the app's jobs; compiles only.
package app.providers;

public interface CacheStoreProvider {
}
