// Stand-in for Play services' FusedLocationProviderClient under the package name n2: q (getLastLocation) hands on to the fused location stand-in.
package n2

import android.content.Context
import android.location.Location

class FusedLocationProviderClient(context: Context) {
    private val client = com.google.android.gms.location.FusedLocationProviderClient(context)

    fun q(): x2.Task<Location?> = x2.Task(client.q().result)
}
