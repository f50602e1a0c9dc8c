/*
 * Renders the incident list's header from the chosen SortOption, turning it into a localised label
 * through sortLabel; what a tap does is left to the caller.
 */
package app.map.marker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.incident.SortOption
import app.ixvador.sortLabel
import au.gov.sa.safecom.calmero.R

/** The list's top row: the sort in use. A tap opens the sort sheet. */
@Composable
fun SortByHeader(sortBySelection: SortOption, onClick: () -> Unit) {
    // The text is the sort_by string, then ": ", then the option's label. Because clickable comes
    // before padding, the 12dp padding is part of the tappable area, across the full width.
    Text(
        stringResource(R.string.sort_by) + ": " + stringResource(sortLabel(sortBySelection)),
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp)
    )
}
