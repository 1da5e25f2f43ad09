// Stand-in for a library task executor, held by AppDependencies.
// No caller from the app's jobs; compiles only.
package app.executors;

public class TaskExecutor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }
}
