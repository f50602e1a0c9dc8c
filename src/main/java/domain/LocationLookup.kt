package domain

import app.valdevel.AutocompleteLookup
import app.valdevel.PlaceDetailsLookup
import app.valdevel.ReverseGeocodeLookup
import app.valdevel.SearchPlace
import au.gov.sa.safecom.calmero.domain.model.SearchPlaceResult
import com.google.android.gms.maps.model.LatLng
import places.PlacesSearch

/** Finds places: by text through [placesApi], by position through the geocoder in [geocoderHolder]. */
class LocationLookup(val kind: Int, val placesApi: PlacesSearch, val geocoderHolder: Any) {
    /** The places suggested for [query]. */
    suspend fun findPlaces(query: String): List<SearchPlaceResult> = AutocompleteLookup(this, query).lookup()

    /** The place with the id of a suggestion. */
    suspend fun getPlace(placeId: String): SearchPlace = PlaceDetailsLookup(this, placeId).lookup()

    /** The place at [location]. */
    suspend fun getPlace(location: LatLng): SearchPlace = ReverseGeocodeLookup(this, location).lookup()
}
