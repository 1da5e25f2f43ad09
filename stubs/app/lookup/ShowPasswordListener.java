// Stand-in for a library counter (merged under this name), held by AppDependencies.
// No caller from the app's jobs; compiles only.
package app.lookup;

public final class ShowPasswordListener {
    public final int kind;
    public long lastShown;

    public ShowPasswordListener(int kind, boolean unused) {
        this.kind = kind;
    }
}
