/*
 * Map event to open the details screen for one incident by its string id.
 */
package app.ixvador

data class NavigateToIncidentDetailsScreen(val incidentId: String) : MapEvent
