// Stand-in for androidx.arch.core's DefaultTaskExecutor (an Android library not served here): its disk-IO executor (c) is a small thread pool.
package androidx.arch.core.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DefaultTaskExecutor {
    @JvmField
    val c: Executor = Executors.newFixedThreadPool(4)
}
