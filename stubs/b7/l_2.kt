// Stand-in for functions that R8 placed in b7.l_2: RxJava's RxJavaPlugins.onError (T), the Maps SDK's creator loader (i0), which hands out the creator of the stand-in map (Play services count as available), and an image composable of a drawable resource (a).
package b7

import androidx.compose.foundation.layout.size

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

    // ---- an image composable that R8 placed here too, which app/util5 calls
    /** An image of a drawable resource at the given size (dp): a view with its description; the flag is not drawn here. */
    @JvmStatic
    fun a(id: Int, contentDescription: String?, size: Float, flag: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        androidx.compose.ui.platform.emitIcon(contentDescription, androidx.compose.ui.Modifier.size(size), composer, id)
    }
}
