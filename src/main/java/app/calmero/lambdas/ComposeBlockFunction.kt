package app.calmero.lambdas

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/**
 * Content of a top app bar's action, as ToolbarLambda composes it (kind 10): a Close button that
 * calls [callback].
 */
class ComposeBlockFunction(val kind: Int, val callback: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TextButton(onClick = callback) { Text(stringResource(R.string.close)) }
    }
}
