// Stand-in for Google Maps' MapView: a layout that holds the map's content views and the state that maps-compose gives it; nothing is drawn.
package com.google.android.gms.maps

import android.content.Context
import android.widget.FrameLayout

class MapView(context: Context, @JvmField val options: GoogleMapOptions?) : FrameLayout(context) {
    /** What maps-compose last handed to the map (its node and listeners), kept as data. */
    @JvmField
    var mapState: Any? = null

    @JvmField
    var clickListeners: Any? = null

    var isDestroyed: Boolean = false
        private set

    fun onDestroy() {
        isDestroyed = true
        removeAllViews()
    }
}
