// Stand-in for WorkManager's Configuration (WorkManager can't be had here): the worker factory that the application hands WorkManager.
package androidx.work

class Configuration private constructor(val workerFactory: WorkerFactory) {
    class Builder {
        private var workerFactory: WorkerFactory = WorkerFactory.getDefaultWorkerFactory()

        fun setWorkerFactory(workerFactory: WorkerFactory): Builder = apply { this.workerFactory = workerFactory }

        fun build(): Configuration = Configuration(workerFactory)
    }

    /** Configuration.Provider: the application that hands WorkManager its configuration. */
    interface Provider {
        val workManagerConfiguration: Configuration
    }
}
