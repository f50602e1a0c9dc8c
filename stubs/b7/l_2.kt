// Stand-in for RxJava's RxJavaPlugins.onError under its machine name: an error that can't be delivered goes to the thread's uncaught-exception handler.
package b7

object l_2 {
    @JvmStatic
    fun T(error: Throwable) {
        error.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }
}
