package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/**
 * The first launch's onboarding; its last step completes it. (Its pages and permission requests,
 * app/onboarding's pager files, are not built yet: see not-built.txt.)
 */
fun OnboardingScreen(onCompleted: () -> Unit) {
    Column {
        Button(onClick = onCompleted) { Text(stringResource(R.string.host_continue)) }
    }
}
