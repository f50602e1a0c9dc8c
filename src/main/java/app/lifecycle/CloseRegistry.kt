/*
 * Collects AutoCloseable objects in a set guarded by a lock. When the volatile closed flag is
 * true, register closes the argument at once instead of storing it.
 */
package app.lifecycle

public class CloseRegistry public constructor() {
    private val lock = LockObject()

    private val tags = mutableMapOf<String, Any>()
    private val closeables = mutableSetOf<AutoCloseable>()

    @Volatile
    private var closed = false

    public fun register(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    internal companion object {
        /**
         * Exceptions from close are rethrown wrapped in RuntimeException.
         */
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
