// Stand-in for a library no-op logger singleton, held by AppDependencies.
// No caller from the app's jobs; compiles only.
package app.defaults;

public final class NoopLogger {
    public static final NoopLogger INSTANCE = new NoopLogger();
}
