/*
 * Holds the data behind map markers: a sealed base that exposes a title and a showing flag, and an
 * incident subtype that carries coordinates, classification, status, optional polygons and a
 * display priority.
 */
package app.map.marker

import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity
import com.google.android.gms.maps.model.LatLng

sealed class MapMarkerData {
    abstract val title: String
    abstract val isShowing: Boolean
}

data class IncidentMapIcon(
    val coordinates: LatLng,
    override val title: String,
    val location: String,
    override val isShowing: Boolean = false,
    val incidentId: String,
    val incidentTitle: String,
    val severity: Severity?,
    val category: Category?,
    val type: String?,
    val status: String,
    val polygons: List<List<LatLng>>?,
    val displayPriority: Float
) : MapMarkerData()
