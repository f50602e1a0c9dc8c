package screens

import navigation.Destination
import navigation.WATCH_ZONES_ROUTE

/** The watch-zone list, as a destination of the main screen's graph. */
data object ZoneDestination : Destination(WATCH_ZONES_ROUTE)
