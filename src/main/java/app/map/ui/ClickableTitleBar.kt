/*
 * Draws a full-width title bar: a thick stripe in the theme's error color, then a row with a
 * leading icon and the title text, plus a trailing icon when a click handler is given. Whether
 * onClick is null decides both whether the bar reacts to taps and whether the trailing icon
 * appears, so passing null gives a static heading. The whole column is marked as a heading for
 * accessibility.
 */
package app.map.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun ClickableTitleBar(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // The enabled flag is derived from onClick != null, and the safe call means a null handler is
    // never invoked.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .noRippleClickable(enabled = onClick != null) { onClick?.invoke() }
            .semantics { heading() }
    ) {
        // The 5 dp stripe comes first in the column, so it sits above the title row.
        HorizontalDivider(thickness = 5.dp, color = MaterialTheme.colorScheme.error)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 15.dp, end = 20.dp, bottom = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this inner row all the width the outer row has left, which pushes
            // the trailing icon to the end edge instead of straight after the title.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unspecified tint keeps the drawable's own colors, and a null description leaves
                // the icon out of screen-reader output so only the title is read.
                SizedIcon(
                    painter = painterResource(2131165402),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    size = 20.dp
                )
                // The 12 dp horizontal padding separates the title from the leading icon and from
                // the trailing icon.
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier.padding(horizontal = 12.dp),
                    style = MapTheme.typography.label.copy(color = MaterialTheme.colorScheme.onSurface)
                )
            }

            // Trailing arrow only when the bar is clickable
            if (onClick != null) {
                // Decorative like the leading icon, so it also has no content description.
                SizedIcon(
                    painter = painterResource(2131165313),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    size = 20.dp
                )
            }
        }
    }
}
