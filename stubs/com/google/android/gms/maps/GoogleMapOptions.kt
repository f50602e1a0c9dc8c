// Stand-in for Google Maps' GoogleMapOptions: the options are kept; nothing is drawn.
package com.google.android.gms.maps

class GoogleMapOptions {
    override fun toString() = "GoogleMapOptions"
}
