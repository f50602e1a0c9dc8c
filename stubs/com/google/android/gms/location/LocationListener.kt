// Stand-in for Play services' location LocationListener: receives the fixes of a GoogleApiClient location request.
package com.google.android.gms.location

interface LocationListener {
    fun onLocationChanged(location: android.location.Location?)
}
