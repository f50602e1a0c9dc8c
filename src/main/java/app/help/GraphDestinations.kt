package app.help

import androidx.navigation.NavGraph
import app.settings.MapSettingsDestination
import navigation.Destination
import screens.ZoneDestination

/** The app's destinations that the graph holds, as the More screen's start events and the map's event handler look them up. */
val NavGraph.destinations: List<Destination>
    get() = listOf<Destination>(ZoneDestination, MapSettingsDestination).filter { findMatch(it.route) != null }
