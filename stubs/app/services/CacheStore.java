// Stand-in for a library cache store, a type only (used by ColorTintHelper). Not used at run time;
// compiles only.
package app.services;

public interface CacheStore {
}
