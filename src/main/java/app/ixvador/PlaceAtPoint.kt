package app.ixvador

import app.ui.util2.PlacesRepository
import app.valdevel.ReverseGeocodeLookup
import app.valdevel.SearchPlace
import com.google.android.gms.maps.model.LatLng

/** The map's reverse geocoding: the place at a tapped point, through ReverseGeocodeLookup. */
class PlaceAtPoint(private val repository: PlacesRepository) {
    suspend fun lookup(latLng: LatLng): SearchPlace = ReverseGeocodeLookup(repository, latLng).lookup()
}
