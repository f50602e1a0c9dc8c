// Stand-in for functions that R8 placed in b7.l_2: RxJava's RxJavaPlugins.onError (T) and the Maps SDK's creator loader (i0), which hands out the creator of the stand-in map (Play services count as available).
package b7

import android.content.Context

object l_2 {
    @JvmStatic
    fun T(error: Throwable) {
        error.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }

    /** The Maps creator */
    @JvmStatic
    fun i0(context: Context): q5.d_2 = q5.d_2.instance
}
