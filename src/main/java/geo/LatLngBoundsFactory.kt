package geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.cos

/**
 * Bounds around a point.
 */
object LatLngBoundsFactory {
    private const val METRES_PER_DEGREE = 111_320.0

    /** The square bounds whose sides are radius metres from the centre. */
    fun fromCenterRadius(center: LatLng, radius: Double): LatLngBounds {
        val latitudeDelta = radius / METRES_PER_DEGREE
        val longitudeDelta = radius / (METRES_PER_DEGREE * cos(Math.toRadians(center.latitude)))
        return LatLngBounds(
            LatLng(center.latitude - latitudeDelta, center.longitude - longitudeDelta),
            LatLng(center.latitude + latitudeDelta, center.longitude + longitudeDelta)
        )
    }
}
