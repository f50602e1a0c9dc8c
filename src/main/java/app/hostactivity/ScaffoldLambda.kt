/*
 * Draws a padded, full-width box. The icon that DialogComposable.loadIcon returns for
 * viewState.icon sits at the top start. When showIndicator is true, a circular progress indicator
 * is centred over it. Both inputs are fixed at construction, so showing a change needs a new
 * instance.
 */
package app.hostactivity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dialog.DialogComposable
import app.ui.state.ViewStateHolder

internal class ScaffoldLambda(private val viewState: ViewStateHolder, private val showIndicator: Boolean) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.padding(24.dp).fillMaxWidth()
        Box(modifier, contentAlignment = Alignment.TopStart) {
            Icon(DialogComposable.loadIcon(viewState.icon), contentDescription = null)
            if (showIndicator) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
