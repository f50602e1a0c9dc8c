// Stand-in for Compose Material 3's Button and ButtonColors under the names that the Java files use.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The colours of a button. */
class ButtonColors(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long
)

object IconButtonKt {
    /** Button: a clickable linear layout around its content. */
    @JvmStatic
    fun IconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val isEnabled = if (defaults and 4 != 0) true else enabled
        val click = androidx.compose.foundation.ClickableElement(null, null, isEnabled, null, androidx.compose.ui.semantics.Role.Button) { onClick.invoke() }
        androidx.compose.ui.platform.emitLayout(false, (modifier ?: Modifier).then(click), composer) {
            content.invoke(androidx.compose.foundation.layout.RowScope.Instance, composer, 0)
        }
    }

    /** The same button under the lower-case name that LabeledButtonLambda calls. */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer, changed: Int, defaults: Int
    ) = IconButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults)
}
