package app.markers

/** A map marker's data, under the name that its card (ScreenContent's marker sheet) uses. */
typealias MarkerDetails = app.map.marker.MapMarkerData
