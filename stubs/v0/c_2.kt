// Stand-in for Hilt's Contexts under its machine name: the application that a context belongs to.
package v0

import android.app.Application
import android.content.Context

object c_2 {
    @JvmStatic
    fun r(context: Context): Application = context.applicationContext as Application
}
