package app.ui.error

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.network.ApiException
import au.gov.sa.safecom.calmero.R

/** The feed's error over the map: no connection or a failed refresh, and the way to the important contacts. */
@Composable
fun ErrorBanner(error: Exception, onContactsClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(stringResource(if (error is ApiException) R.string.refresh_failed else R.string.error_no_connection))
        TextButton(onClick = onContactsClick) { Text(stringResource(R.string.important_contacts)) }
    }
}
