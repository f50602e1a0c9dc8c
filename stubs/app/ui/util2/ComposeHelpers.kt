// Stands in for the class name app.ui.util2.ComposeHelpers that AlertDetailsLambda calls Material's surface through (a box over its background, border and elevation): a box layout around its content; shape, colour, border and elevation are not drawn.
package app.ui.util2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitLayout

object ComposeHelpers {
    @JvmStatic
    fun BoxWithBackground(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Long, border: app.ui.ActionHandler?, elevation: Float,
        content: Function3<BoxScope, Composer, Int, Any?>, composer: Composer, changed: Int
    ) {
        emitLayout(true, modifier, composer) { content.invoke(BoxScope.Instance, composer, 0) }
    }

    /** The app's main action: a filled button of the text. */
    fun ActionButton(text: String, modifier: Modifier, onClick: () -> Unit) {
        androidx.compose.material3.Button(onClick = onClick, modifier = modifier) { androidx.compose.material3.Text(text) }
    }
}
