package app.ui.util2

/** The place look-ups' name for the location lookup that the DI builds (Places client and geocoder). */
typealias PlacesRepository = domain.LocationLookup
