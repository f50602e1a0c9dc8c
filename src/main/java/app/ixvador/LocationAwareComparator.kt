package app.ixvador

import app.incident.IncidentListItem

/**
 * Orders by [comparator]; with the device's location on, items that it ranks equal go nearest
 * first.
 */
class LocationAwareComparator(
    private val comparator: Comparator<IncidentListItem>,
    private val userLocationEnabled: Boolean
) : Comparator<IncidentListItem> {
    override fun compare(a: IncidentListItem, b: IncidentListItem): Int {
        val result = comparator.compare(a, b)
        if (result != 0 || !userLocationEnabled) return result
        return IncidentComparator(2).compare(a, b)
    }
}
