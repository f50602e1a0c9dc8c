package au.gov.sa.safecom.calmero.domain.model

import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.Serializable
import mapitems.SouthAustraliaPolygon

/**
 * Every inner list needs at least two values, or the conversion throws.
 */
@Serializable
data class Polygon(
    val coordinates: List<List<Double>>
) {
    // Each coordinate pair is stored as [longitude, latitude]
    fun toSAPolygonItem() =
        SouthAustraliaPolygon(coordinates.map { LatLng(it[1], it[0]) })
}
