package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/** What's new after an update: its notes, and Continue, which counts this version as shown. */
@Composable
fun WhatsNewScreen(onShown: () -> Unit, modifier: Modifier, releaseNotes: Int) {
    Column(modifier) {
        Text(stringResource(releaseNotes))
        Button(onClick = onShown) { Text(stringResource(R.string.host_continue)) }
    }
}
