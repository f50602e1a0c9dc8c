// Stand-in for Play services' LocationServices under another package: a is getFusedLocationProviderClient, on the fused location stand-in (the framework's LocationManager).
package location

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient

object LocationServices {
    @JvmStatic
    fun a(context: Context): FusedLocationProviderClient = FusedLocationProviderClient(context)
}
