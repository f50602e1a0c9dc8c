package app.serialization

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/** The onboarding's first page under the name that its pager calls it by. */
object AbstractDecoder {
    /** The onboarding's first page: Continue runs [onContinue]. */
    @JvmStatic
    @Composable
    fun IncidentDetailsScreen(onContinue: kotlin.jvm.functions.Function0<Unit>, composer: Composer, changed: Int) {
        Button(onClick = { onContinue.invoke() }) { Text(stringResource(R.string.host_continue)) }
    }
}
