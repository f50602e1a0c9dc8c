// Stand-in for WorkManager's WorkSpec under its machine name: the worker's class name, its backoff policy (l: 0 exponential, 1 linear) and backoff delay in ms (m); x is the log tag.
package app.ui.util2

class o_2(@JvmField val workerClassName: String) {
    @JvmField
    var l: Int = 0
    @JvmField
    var m: Long = 30000L

    /** The delay before run [attempt] (1 for the first retry), as WorkManager counts it, at most five hours. */
    fun backoffDelay(attempt: Int): Long {
        val delay = if (l == 1) m * attempt else Math.scalb(m.toFloat(), attempt - 1).toLong()
        return delay.coerceAtMost(18000000L)
    }

    companion object {
        @JvmField
        val x: String = p2.p.f("WorkSpec")
    }
}
