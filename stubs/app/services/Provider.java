// Stand-in for a dependency-injection Provider: get() (used by ColorTintHelper).
// No caller from the app's jobs; compiles only.
package app.services;

public interface Provider {
    Object get();
}
