// Stand-in for a library options holder, a type only (used by ColorTintHelper). Not used at run
// time; compiles only.
package app.services;

public interface Options {
}
