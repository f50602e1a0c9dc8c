// Stand-in for WorkManager's ListenableWorker (WorkManager can't be had here): a worker made with its context and parameters whose startWork gives its Result.
package androidx.work

import android.content.Context
import java.util.concurrent.Future

abstract class ListenableWorker(
    @JvmField val applicationContext: Context,
    @JvmField val workerParameters: WorkerParameters
) {
    /** Runs the work on the calling thread of WorkManager's executor. */
    abstract fun startWork(): Future<Result>

    /** What a run came to: done, failed for good, or to be run again after the backoff. */
    sealed class Result {
        class Success : Result()
        class Failure : Result()
        class Retry : Result()

        companion object {
            @JvmStatic
            fun success(): Result = Success()

            @JvmStatic
            fun failure(): Result = Failure()

            @JvmStatic
            fun retry(): Result = Retry()
        }
    }
}
