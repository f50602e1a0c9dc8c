// Stand-in for androidx.arch.core's ArchTaskExecutor under its machine name: the shared instance (X) and its delegate (b).
package n

import androidx.arch.core.executor.DefaultTaskExecutor

class a_2 private constructor() {
    @JvmField
    val b: DefaultTaskExecutor = DefaultTaskExecutor()

    companion object {
        private val instance by lazy { a_2() }

        /** getInstance */
        @JvmStatic
        fun X(): a_2 = instance
    }
}
