// Stand-in for a library counter (merged under this name), held by AppDependencies. Not used at run
// time; compiles only.
package app.lookup;

public final class ShowPasswordListener {
    public final int kind;
    public long lastShown;

    public ShowPasswordListener(int kind, boolean unused) {
        this.kind = kind;
    }
}
