/*
 * Draws the header above the zone list. A warning icon and a gap appear only when the limit is
 * reached, the text is chosen by the same flag, and a 16dp spacer follows the row.
 */
package app.rennezo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.R
import app.color.WashColor
import app.theme.LocalAppTypography

@Composable
fun LimitReachedHeader(isLimitReached: Boolean) {
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Show a note if the user has reached their limit of watch zones
        if (isLimitReached) {
            Icon(
                painter = painterResource(R.drawable.ic_warning_fill),
                contentDescription = null,
                tint = WashColor.warning
            )
            // The 12dp gap exists only alongside the icon, so otherwise the text starts at the
            // row's edge.
            Spacer(Modifier.width(12.dp))
        }

        // Weight 1f with fill gives the text all width left after the icon and gap, so long
        // strings wrap instead of crowding the icon out.
        Text(
            text = when {
                isLimitReached -> stringResource(R.string.watch_zone_limit_reached)
                else -> stringResource(R.string.watch_zone_limit_not_reached)
            },
            modifier = Modifier.weight(1f, fill = true),
            style = LocalAppTypography.current.body
        )
    }

    // The spacer sits outside Row, so the caller's layout places it rather than the row.
    Spacer(Modifier.height(16.dp))
}
