// Stand-in for Play services' fused location (Google services can't be had here): location updates from the framework's LocationManager.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocationProviderClient(context)

    /** The location API that a GoogleApiClient is built with. */
    @JvmField
    val API = com.google.android.gms.common.api.Api()

    @JvmField
    val FusedLocationApi = FusedLocationProviderApi
}
