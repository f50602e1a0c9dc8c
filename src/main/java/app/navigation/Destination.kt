package app.navigation

/** A destination of the main screen's graph, with its buildRoute, under the name that the map's event handler uses. */
typealias Destination = navigation.Destination
