/*
 * Applies one of several callback-bound actions to a single argument. It can attach a click action
 * to semantics, build a map view from a context, or run a marker callback.
 */
package app.ui.callbacks

import E0.j1_2
import android.content.Context
import com.google.android.gms.maps.GoogleMapOptions
import d7.a0_2

class MapLambda(val kind: Int, val callback: () -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kinds 0 and 1 differ only in the ActionLambda kind they wrap. Both kinds return true
        // when triggered.
        0 -> {
            val semantics = value as K0.i_2
            val onItemClick = callback
            K0.t_2.g(semantics, 0)
            val action = ActionLambda(1, onItemClick)
            semantics.m(K0.h_2.b, K0.a_2(null, action))
            Unit
        }
        1 -> {
            val semantics = value as K0.i_2
            val onItemClick = callback
            K0.t_2.g(semantics, 0)
            val action = ActionLambda(0, onItemClick)
            semantics.m(K0.h_2.b, K0.a_2(null, action))
            Unit
        }
        2 -> {
            val context = value as Context
            // The callback must return GoogleMapOptions, otherwise this cast throws
            // ClassCastException.
            val mapView = p5.b_2(context, callback() as GoogleMapOptions)
            val componentCallbacks = d7.t_2(mapView)
            context.registerComponentCallbacks(componentCallbacks)
            val lifecycle = L1.g_2(mapView)
            // The tag keeps the registered callbacks and the lifecycle object together on the
            // view.
            mapView.setTag(a0_2(componentCallbacks, lifecycle))
            mapView.addOnAttachStateChangeListener(j1_2(lifecycle))
            mapView
        }
        else -> {
            // The argument is only cast, and the callback runs without using it.
            value as r5.j_2
            val onMapMarkerClicked = callback
            onMapMarkerClicked()
            Unit
        }
    }
}
