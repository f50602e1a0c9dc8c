// Stand-in for Play services' LocationServices under the package name n2.
package n2

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocationProviderClient(context)
}
