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
)
