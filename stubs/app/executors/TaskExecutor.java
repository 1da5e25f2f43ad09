// Stand-in for a library task executor, held by AppDependencies. Not used at run time; compiles
// only.
package app.executors;

public class TaskExecutor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }
}
