// Stand-in for Anko's logging functions under their machine names: d is warn and b error, each writing to the framework's log under the logger's tag.
package i.a.a

import android.util.Log

object c_2 {
    @JvmStatic
    fun d(logger: a, message: Any?, thr: Throwable?) {
        Log.w(logger.a(), message?.toString() ?: "null", thr)
    }

    @JvmStatic
    fun b(logger: a, message: Any?, thr: Throwable?) {
        Log.e(logger.a(), message?.toString() ?: "null", thr)
    }
}
