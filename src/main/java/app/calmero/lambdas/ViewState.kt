/*
 * Holds what the incident details screen renders. Only severity and title have no defaults, so any
 * new instance must supply both. Every other field starts empty, null or false until the matched
 * incident fills it in.
 */
package app.calmero.lambdas

import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity

import com.google.android.gms.maps.model.LatLng

/**
 * headline defaults to an empty string while the other optional texts default to null, so code
 * reading an unset headline gets "" rather than null.
 */
data class ViewState(
    val isLoading: Boolean = false,
    val incidentInfoItems: List<IncidentInfoItem> = emptyList(),
    val locationOnMap: LatLng? = null,
    val warningLevel: String? = null,
    val incidentName: String? = null,
    val severity: Severity,
    val category: Category? = null,
    val distanceFromClosestPriviNia: String? = null,
    val distanceUser: String? = null,
    val showWebViewWithUrl: String? = null,
    val polygon: List<List<LatLng>>? = null,
    val eventType: String? = null,
    val title: String,
    val callToAction: String? = null,
    val showWebLink: Boolean = false,
    val details: String? = null,
    val showMoreButton: Boolean = false,
    val headline: String? = ""
)
