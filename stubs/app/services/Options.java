// Stand-in for a library options holder, a type only (used by ColorTintHelper).
// No caller from the app's jobs; compiles only.
package app.services;

public interface Options {
}
