// Stand-in for androidx.hilt.work's HiltWorkerFactory under its machine name: the worker factory that the application is injected with, over the DI's workers by class name (each provider gives that worker's factory).
package V2

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

class c_2(val workerFactories: Map<String, Provider<*>>) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        (workerFactories[workerClassName]?.get() as WorkerFactory?)?.createWorker(appContext, workerClassName, workerParameters)
}
