// Stand-in for Google Maps' MapView: a layout that holds the map's content views and the state that maps-compose gives it, and its GoogleMap (handed out by getMapAsync); the lifecycle calls do nothing; nothing is drawn.
package com.google.android.gms.maps

import android.content.Context
import android.widget.FrameLayout

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}

class MapView(context: Context, @JvmField val options: GoogleMapOptions?) : FrameLayout(context) {
    /** What maps-compose last handed to the map (its node and listeners), kept as data. */
    @JvmField
    var mapState: Any? = null

    @JvmField
    var clickListeners: Any? = null

    var isDestroyed: Boolean = false
        private set

    /** The map that this view shows. */
    val map: GoogleMap by lazy { GoogleMap() }

    fun getMapAsync(callback: OnMapReadyCallback) {
        post { callback.onMapReady(map) }
    }

    fun onCreate(savedInstanceState: android.os.Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onSaveInstanceState(outState: android.os.Bundle) {}

    fun onDestroy() {
        isDestroyed = true
        removeAllViews()
    }
}
