package domain

import places.PlacesSearch

/** Finds places: by text through [placesApi], by position through the geocoder in [geocoderHolder]. */
class LocationLookup(val kind: Int, val placesApi: PlacesSearch, val geocoderHolder: Any)
