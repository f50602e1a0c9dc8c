/*
 * Renders one row of the incident list and works out the row's distance line. IncidentItemContent
 * takes the incident at index, gets its distance text from incidentDistanceText, and draws
 * HostScreenKt.DashBoardItem with a divider below it, inside a clickable column. The column
 * replaces all child semantics with one lowercase description, so a screen reader speaks the row
 * as a single unit. incidentDistanceText chooses its string resource by the current sort order.
 */
package app.map.marker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import app.incident.IncidentListItem
import app.incident.SortOption
import app.rennezo.BoldTextList
import app.ui.util.AppComposeHelpers
import app.util5.AppUtils
import app.ixvador.HostScreenKt
import au.gov.sa.safecom.calmero.R

@Composable
fun IncidentItemContent(
    incidents: BoldTextList,
    sortBySelection: SortOption,
    onItemSelected: (IncidentListItem) -> Unit,
    index: Int
) {
    // index must be inside the list's bounds, because the lookup has no guard.
    val incident = incidents[index]
    val distanceText = incidentDistanceText(incident, sortBySelection)

    val category = AppComposeHelpers.getStringResource(AppUtils.categoryLabelRes(incident.category)).plus(
        ", ").plus(
        AppComposeHelpers.getStringResource(AppUtils.severityLabelRes(incident.severity))
    )
    // A missing center or title becomes an empty string, which leaves an empty slot between commas
    // in the spoken text.
    val center = incident.center ?: ""
    val titleDescription = incident.title ?: ""
    // Single spoken description for the whole row
    val accessibilityText =
        "$category, $center, $titleDescription, $distanceText ".lowercase(Locale.current.platformLocale)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .clickable { onItemSelected(incidents[index]) }
            .clearAndSetSemantics { contentDescription = accessibilityText }
    ) {
        HostScreenKt.DashBoardItem(
            modifier = null,
            incident = incident,
            distanceText = distanceText
        )

        HorizontalDivider()
    }
}

/** A row's distance text, by the sort order: from the device, else from the closest watch zone. */
@Composable
fun incidentDistanceText(incident: IncidentListItem, sortBySelection: SortOption): String {
    val distanceText =
        when (sortBySelection) {
            SortOption.D_FROM_LOCATION,
            SortOption.WARNING_LEVEL,
            SortOption.NAME -> {
                // The device distance is used first and the closest watch-zone distance second. If
                // neither is set, the text is empty.
                when {
                    incident.distance != null ->
                        AppComposeHelpers.getFormattedString(
                            R.string.incident_miles_from_start,
                            incident.distance ?: 0
                        )

                    // The safe calls are kept because the property is read again after the null
                    // check.
                    incident.distanceFromClosestPriviNia != null -> {
                        val wz = incident.distanceFromClosestPriviNia
                        AppComposeHelpers.getFormattedString(
                            R.string.miles_from_privinia_center,
                            wz?.distance ?: "",
                            wz?.priviNiaName ?: ""
                        )

                    }

                    else -> ""
                }
            }
            // This branch always uses the watch-zone string, even when that distance is null. In
            // that case both arguments fall back to empty strings.
            SortOption.D_FROM_PRIVINIA -> {
                AppComposeHelpers.getFormattedString(
                    R.string.miles_from_privinia_center,
                    incident.distanceFromClosestPriviNia?.distance ?: "",
                    incident.distanceFromClosestPriviNia?.priviNiaName ?: ""
                )
            }
        }
    return distanceText
}
