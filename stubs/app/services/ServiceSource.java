// Stand-in for a library service source, a type only (used by ColorTintHelper).
// No caller from the app's jobs; compiles only.
package app.services;

public interface ServiceSource {
}
