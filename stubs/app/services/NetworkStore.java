// Stand-in for a library network store, a type only (used by ColorTintHelper). Not used at run
// time; compiles only.
package app.services;

public interface NetworkStore {
}
