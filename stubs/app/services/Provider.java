// Stand-in for a dependency-injection Provider: get() (used by ColorTintHelper). Not used at run
// time; compiles only.
package app.services;

public interface Provider {
    Object get();
}
