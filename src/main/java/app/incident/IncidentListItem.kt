package app.incident

import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity
import com.google.android.gms.maps.model.LatLng

/**
 * One incident row; distance is kept as display text, while the watch-zone distance stays numeric.
 */
data class IncidentListItem(
    val id: String,
    val center: LatLng?,
    val title: String,
    val status: String?,
    @JvmField val distance: String?,
    val category: Category?,
    val type: String?,
    val severity: Severity,
    @JvmField val distanceFromClosestPriviNia: DistanceFromClosestPriviNia?,
    val warningLevelPriority: Int,
    val lastUpdated: Long?
) {
    /** The category and warning level under the names that the list row (HostScreenKt) reads. */
    val hazardType: Category? get() = category
    val alertLevel: Severity get() = severity
}
