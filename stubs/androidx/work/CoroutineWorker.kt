// Stand-in for WorkManager's CoroutineWorker (WorkManager can't be had here): startWork runs doWork to its end on WorkManager's executor thread.
package androidx.work

import android.content.Context
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import kotlinx.coroutines.runBlocking

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    override fun startWork(): Future<Result> = CompletableFuture.completedFuture(runBlocking { doWork() })
}
