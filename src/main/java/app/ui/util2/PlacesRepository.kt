package app.ui.util2

/** The name that the view models give the place look-up that the DI builds (domain.LocationLookup). */
typealias PlacesRepository = domain.LocationLookup
