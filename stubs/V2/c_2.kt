// Stand-in for androidx.hilt.work's HiltWorkerFactory under its machine name: the worker factory that the application is injected with, over the DI's workers by class name.
package V2

import javax.inject.Provider

class c_2(val workerFactories: Map<String, Provider<*>>)
