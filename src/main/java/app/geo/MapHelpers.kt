package app.geo

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/** The camera moves that fit the map to shapes. */
object MapHelpers {
    /** The bounds of every point of the shapes: points, or lists (rings, polygons) of them at any depth. */
    fun computeBounds(polygons: List<Any?>): LatLngBounds {
        val builder = LatLngBounds.builder()
        fun include(shape: Any?) {
            when (shape) {
                is LatLng -> builder.include(shape)
                is List<*> -> shape.forEach { include(it) }
            }
        }
        include(polygons)
        return builder.build()
    }

    /** The camera update that fits [bounds] with [padding] pixels around them. */
    fun createProviderComponent(bounds: LatLngBounds, padding: Int): CameraUpdate =
        CameraUpdateFactory.newLatLngBounds(bounds, padding)
}
