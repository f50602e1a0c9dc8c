/*
 * A UI event carrying the id of the incident to show.
 */
package app.ixvador

data class NavigateToIncidentDetails(val incidentId: String) : IxvaDorUiEvent
