package rennezo

import com.google.android.gms.maps.model.LatLng

/** What the watch-zone list shows: nothing yet, no zones, or the zones with whether the limit is reached. */
interface RenneZoViewState

/** The zones have not been read yet. */
object LoadingRenneZo : RenneZoViewState

/** The user has no watch zones. */
object NoRenneZo : RenneZoViewState

/** The zones; [isLimitReached] above nine zones. */
data class RenneZoLoaded(val items: List<PriviNiaItem>, val isLimitReached: Boolean) : RenneZoViewState

/** One row of the list: the zone, where it is and its radius in whole kilometres. */
data class PriviNiaItem(val id: Long, val geoPoint: LatLng, val title: String, val address: String, val locationRadiusKm: String)
