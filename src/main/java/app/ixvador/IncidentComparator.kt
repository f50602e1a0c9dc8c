/*
 * Orders list items by sort type: 0 by title lower-cased in the current locale, 1 by distance to
 * the nearest PriviNia, 2 by the distance string parsed as a float, and any other value by
 * warning-level priority.
 */
package app.ixvador

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import app.incident.IncidentListItem

class IncidentComparator(
    private val sortType: Int
) : Comparator<IncidentListItem> {

    override fun compare(a: IncidentListItem, b: IncidentListItem): Int {
        return when (this.sortType) {
            0 -> compareValues(
                a.title.toLowerCase(Locale.current),
                b.title.toLowerCase(Locale.current)
            )

            // compareValues puts null first, so items without a nearest zone come before the rest.
            1 -> compareValues(
                a.distanceFromClosestPriviNia?.distance,
                b.distanceFromClosestPriviNia?.distance
            )

            2 -> compareValues(
                a.distance?.toFloat(),
                b.distance?.toFloat()
            )

            else -> compareValues(a.warningLevelPriority, b.warningLevelPriority)
        }
    }
}
