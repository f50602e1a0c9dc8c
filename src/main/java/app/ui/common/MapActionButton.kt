package app.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R
import java.text.DateFormat
import java.util.Date

/** A square button over the map (legend, list). */
@Composable
fun MapActionButton(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    onClick: () -> Unit
) {
    Button(onClick = onClick, modifier = modifier, colors = colors ?: ButtonDefaults.buttonColors(), border = border) { content() }
}

/** The bar under the map and the list: when the feed was last updated, and the refresh action. */
@Composable
fun RefreshDataBar(lastUpdated: Long, onRefreshDataClicked: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(stringResource(R.string.refresh_last_updated, DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(lastUpdated))))
        TextButton(onClick = onRefreshDataClicked) { Text(stringResource(R.string.refresh)) }
    }
}
