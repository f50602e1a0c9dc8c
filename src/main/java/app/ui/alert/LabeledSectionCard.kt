package app.ui.alert

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/** The card that WebViewScaffold shows instead of the page while there is no connection: the no-connection message. */
@Composable
fun LabeledSectionCard() {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.error_no_connection))
    }
}
