package au.gov.sa.safecom.calmero.domain.model

import time.Timestamp
import com.google.android.gms.maps.model.LatLng

/**
 * Equality covers every field, so two incidents with the same id but different updated times
 * compare unequal.
 */
data class Incident(
    val id: String,
    val title: String?,
    val isCrossBorder: Boolean,
    val severity: Severity,
    val location: String?,
    val coordinates: LatLng,
    val polygons: List<List<LatLng>>?,
    val updated: Timestamp?,
    val obdeVanDistrict: String?,
    val type: String?,
    val status: String?,
    val size: String?,
    val agency: String?,
    val openingTime: String?,
    val closingTime: String?,
    val servicesAvailable: String?,
    val sandAvailable: String?,
    val assistanceAvailable: String?,
    val webFireUpdateUrl: String?,
    val incidentCategory: Category?,
    val callToAction: String?,
    val details: String?,
    val effective: Timestamp?,
    val expires: Timestamp?
) {
    // Higher values are shown in front of lower ones.
    fun rankDisplayPriority(): Float {
        // With no else branch, adding a Severity value stops compilation until it gets a rank
        // here.
        return when (severity) {
            Severity.EMERGENCY -> 6.0f
            Severity.WATCH -> 5.0f
            Severity.ADVICE -> 4.0f
            Severity.UPDATE -> 3.0f
            Severity.PUBLIC_NOTICE -> 2.0f
            Severity.INCIDENT -> 1.0f
        }
    }

    companion object
}
