// Stand-in for a library network store, a type only (used by ColorTintHelper).
// No caller from the app's jobs; compiles only.
package app.services;

public interface NetworkStore {
}
