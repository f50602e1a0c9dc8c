// Stand-in for Compose foundation's clickable, background and border: a click element that the emitted view takes; the rest kept as data.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ClickableModifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

class ClickableElement(
    @JvmField val interactionSource: Any?,
    @JvmField val indication: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val onClickLabel: String?,
    @JvmField val role: Any?,
    @JvmField val onClick: () -> Unit
) : ClickableModifier {
    override val clickEnabled: Boolean get() = enabled
    override val clickLabel: String? get() = onClickLabel
    override fun performClick() { if (enabled) onClick() }
    override fun toString() = "clickable(enabled=$enabled, label=$onClickLabel, role=$role)"
}

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = then(ClickableElement(null, null, enabled, onClickLabel, role, onClick))

fun Modifier.clickable(
    interactionSource: Any?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = then(ClickableElement(interactionSource, indication, enabled, onClickLabel, role, onClick))

/**
 * This is only recorded as data, unlike Compose, which paints the colour behind the content.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    then(RecordedModifier("background", color, shape))

/**
 * This is only recorded as data, unlike Compose, which draws the border.
 */
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    then(RecordedModifier("border", width, color, shape))
