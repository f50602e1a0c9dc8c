// Stand-in for Play services' GoogleApiAvailability under the package name U1: Play services answer available (0), so no error is resolvable and no error dialog is made; i, m and o are isGooglePlayServicesAvailable, isUserResolvableError and getErrorDialog under their machine names.
package U1

import android.app.Activity
import android.app.Dialog
import android.content.Context

class GoogleApiAvailability private constructor() {
    fun i(context: Context): Int = 0

    fun m(errorCode: Int): Boolean = false

    fun o(activity: Activity, errorCode: Int, requestCode: Int): Dialog? = null

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance(): GoogleApiAvailability = instance
    }
}
