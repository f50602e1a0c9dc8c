package geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.cos

private const val EARTH_RADIUS_METERS = 6371009.0

/** The bounds of the circle of [radiusMeters] around this point. */
fun LatLng.boundsAround(radiusMeters: Double): LatLngBounds {
    val dLat = Math.toDegrees(radiusMeters / EARTH_RADIUS_METERS)
    val dLng = dLat / cos(Math.toRadians(latitude))
    return LatLngBounds(LatLng(latitude - dLat, longitude - dLng), LatLng(latitude + dLat, longitude + dLng))
}
