// Stand-in for WorkManager's Logger under its machine name: the logger (d()), its debug (a) and warning (g), and tagWithPrefix (f); writes to android.util.Log.
package p2

import android.util.Log

class p private constructor() {
    /** debug */
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** warning */
    fun g(tag: String, message: String) {
        Log.w(tag, message)
    }

    companion object {
        private val logger = p()

        /** Logger.get() */
        @JvmStatic
        fun d(): p = logger

        /** tagWithPrefix: "WM-" and the name, cut to 23 characters. */
        @JvmStatic
        fun f(name: String): String = ("WM-$name").take(23)
    }
}
