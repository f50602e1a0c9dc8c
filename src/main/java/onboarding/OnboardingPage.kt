/*
 * Lays out one onboarding page as a column that holds a single Continue button.
 */
package onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/** An onboarding page whose Continue button calls [onContinue]. */
fun OnboardingPage(modifier: Modifier?, onContinue: () -> Unit) {
    // A null modifier falls back to the plain Modifier, so callers may pass none.
    Column(modifier ?: Modifier) {
        Button(onClick = onContinue) { Text(stringResource(R.string.host_continue)) }
    }
}
