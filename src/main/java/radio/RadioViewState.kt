/*
 * Immutable radio screen state: the stations plus a web-link visibility flag.
 */
package radio

import stations.RadioStationItem

data class RadioViewState(
    val radioStations: List<RadioStationItem>,
    val shouldShowABCWebLink: Boolean,
)
