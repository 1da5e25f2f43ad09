// Stand-in for Google Mobile Ads' background executor (R8 name S1.b_2, executor = b).
package adutil;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class BackgroundExecutor {
    public static final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
}
