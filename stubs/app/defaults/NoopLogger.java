// Stand-in for a library no-op logger singleton, held by AppDependencies. Not used at run time;
// compiles only.
package app.defaults;

public final class NoopLogger {
    public static final NoopLogger INSTANCE = new NoopLogger();
}
