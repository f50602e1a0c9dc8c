package app.help

import androidx.navigation.NavGraph
import navigation.Destination
import screens.ZoneDestination

/** The app's destinations that the graph holds, as the More screen's start events look them up. */
val NavGraph.destinations: List<Destination>
    get() = listOf<Destination>(ZoneDestination).filter { findMatch(it.route) != null }
