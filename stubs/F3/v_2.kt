// Stand-in for content lambdas that R8 merged into F3.v_2 (one class, told apart by kind): kind 1 is the body of app/util5's ErrorState: the message and a button that retries.
package F3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class v_2(private val modifier: Modifier, private val message: Int, private val kind: Int, private val onRetry: Function0<*>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> Column(modifier = modifier) {
                Text(composer.context.getString(message))
                TextButton(onClick = { onRetry.invoke() }) {
                    Text(composer.context.getString(au.gov.sa.safecom.calmero.R.string.error_retry))
                }
            }
            else -> throw UnsupportedOperationException("content lambda $kind is not stood in")
        }
    }
}
