// Stand-in for Compose Material 3's CircularProgressIndicator: the framework's indeterminate ProgressBar.
package androidx.compose.material3

import android.widget.ProgressBar
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.applyModifier
import androidx.compose.ui.unit.Dp

/**
 * The color, strokeWidth and trackColor are ignored here, while Material's indicator draws with
 * them.
 */
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = 16L, strokeWidth: Dp = 4f, trackColor: Color = 16L) {
    val composer = currentComposer
    val view = ProgressBar(composer.context)
    view.isIndeterminate = true
    applyModifier(view, modifier, composer)
    composer.addView(view)
}
