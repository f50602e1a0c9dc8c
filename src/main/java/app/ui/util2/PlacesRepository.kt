package app.ui.util2

/** The place search and reverse geocoding that app/di2 hands out as its location lookup. */
typealias PlacesRepository = domain.LocationLookup
