// Stand-in for WorkManager's Worker (WorkManager can't be had here): startWork runs doWork to its end on WorkManager's executor thread.
package androidx.work

import android.content.Context
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

abstract class Worker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract fun doWork(): Result

    override fun startWork(): Future<Result> = CompletableFuture.completedFuture(doWork())
}
