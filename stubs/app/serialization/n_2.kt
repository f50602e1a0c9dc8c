// Stand-in for WorkManager's WorkManagerImpl under its machine name (WorkManager can't be had here): getInstance (e0) for the application, whose configuration gives the worker factory; runs enqueued unique work on one executor thread, and work whose result is retry again after its backoff.
package app.serialization

import android.content.Context
import android.util.Log
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class n_2 private constructor(private val context: Context) {
    private class Work(val request: OneTimeWorkRequest) {
        var state = WorkInfo.State.ENQUEUED
        var runAttemptCount = 0
        var next: ScheduledFuture<*>? = null
    }

    private val configuration: Configuration =
        (context as? Configuration.Provider)?.workManagerConfiguration ?: Configuration.Builder().build()
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "WorkManager").apply { isDaemon = true } }
    private val unique = HashMap<String, List<Work>>()

    /**
     * Enqueues [requests] as the unique work [name]. With policy 1 (keep) unfinished work under the name stays and
     * the requests are dropped; otherwise (0, replace) that work is cancelled first.
     */
    @Synchronized
    fun enqueueUnique(name: String, policy: Int, requests: List<OneTimeWorkRequest>) {
        val current = unique[name].orEmpty()
        if (current.any { !it.state.isFinished }) {
            if (policy == 1) return
            current.forEach {
                it.next?.cancel(false)
                if (!it.state.isFinished) it.state = WorkInfo.State.CANCELLED
            }
        }
        unique[name] = requests.map { request -> Work(request).also { schedule(it, 0L) } }
    }

    /** The state of each piece of work under the unique name [name]. */
    @Synchronized
    fun getWorkInfosForUniqueWork(name: String): List<WorkInfo> =
        unique[name].orEmpty().map { WorkInfo(it.request.id, it.state, it.runAttemptCount) }

    private fun schedule(work: Work, delayMillis: Long) {
        work.next = executor.schedule({ run(work) }, delayMillis, TimeUnit.MILLISECONDS)
    }

    private fun run(work: Work) {
        synchronized(this) {
            if (work.state != WorkInfo.State.ENQUEUED) return
            work.state = WorkInfo.State.RUNNING
        }
        val spec = work.request.workSpec
        val result = try {
            configuration.workerFactory
                .createWorkerWithDefaultFallback(context, spec.workerClassName, WorkerParameters(work.request.id, work.runAttemptCount))
                .startWork().get()
        } catch (e: Exception) {
            Log.e(TAG, "Work ${spec.workerClassName} failed", e)
            ListenableWorker.Result.failure()
        }
        synchronized(this) {
            if (work.state != WorkInfo.State.RUNNING) return
            when (result) {
                is ListenableWorker.Result.Success -> work.state = WorkInfo.State.SUCCEEDED
                is ListenableWorker.Result.Failure -> work.state = WorkInfo.State.FAILED
                is ListenableWorker.Result.Retry -> {
                    work.runAttemptCount++
                    work.state = WorkInfo.State.ENQUEUED
                    schedule(work, spec.backoffDelay(work.runAttemptCount))
                }
            }
        }
    }

    companion object {
        private val TAG = p2.p.f("WorkManagerImpl")

        @Volatile
        private var instance: n_2? = null

        /** getInstance(context): one for the application. */
        @JvmStatic
        fun e0(context: Context): n_2 {
            val application = context.applicationContext
            synchronized(this) {
                return instance?.takeIf { it.context === application } ?: n_2(application).also { instance = it }
            }
        }
    }
}
