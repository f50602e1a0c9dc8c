/*
 * Records one analytics event, then turns each start event from the coordinates' shared events
 * into a navigation call, with one route per event kind.
 */
package app.help

import screens.ZoneDestination
import navigation.Destination
import navigation.NavController
import analytics.AnalyticsEvent

suspend fun collectStartEvents(coordinates: Coordinates, navController: NavController) {
    with(coordinates) {
        tracker.track(AnalyticsEvent.MORE)
        // Events are handled one at a time, and this call returns only when the flow ends or the
        // coroutine is cancelled.
        events.collect {
            when(it) {
                // If the graph has no ZoneDestination, first throws, which ends collection.
                ZoneStartEvent -> {
                    // Look up the registered destination of the zone screen and open its route without arguments.
                    val destination = navController.graph.destinations.first { entry ->
                        ZoneDestination::class.isInstance(entry)
                    }
                    navController.navHostController.navigate(Destination.buildRoute(destination.route, emptyMap()))
                }
                FreshStartEvent -> navController.navHostController.navigate("more_graph/important_contacts_graph")
            }
        }
    }
}
