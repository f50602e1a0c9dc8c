package app.obdevan.model

import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating
import com.google.android.gms.maps.model.LatLng

/** One fire ban district as the map and the list show it for the chosen day. */
data class ObdeVanDistrictItem(
    val id: String,
    val name: String,
    val center: LatLng?,
    val polygon: List<List<LatLng>>,
    val valdeVelRating: ValdeVelRating,
    val areas: String,
    val isObdeVanDistrict: Boolean,
) {
    /** The text that the district's label shows: its name. */
    val label: String get() = name

    /**
     * Whether the district's row ends in a chevron rather than its label (app/map/ui's ScreenContentLambda, kind 3). The
     * built list opens a district's details from its whole card (renderAlertCard) and shows no chevron, so none asks for one.
     */
    val showIcon: Boolean get() = false
}
