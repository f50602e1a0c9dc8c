// Stand-in for Compose Material 3's text and buttons: Text as a TextView, buttons as clickable linear layouts around their content.
package androidx.compose.material3

import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.platform.emitLayout
import androidx.compose.ui.platform.emitText
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = 16L,
    fontSize: TextUnit = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: Any? = null,
    letterSpacing: TextUnit = 0L,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: TextUnit = 0L,
    overflow: Any? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((Any?) -> Unit)? = null,
    style: TextStyle? = null
) {
    // Only the string reaches the view: color, size, weight, maxLines, style and the rest are
    // dropped, and onTextLayout is never called, unlike Material's Text, which applies them and
    // reports the layout.
    emitText(text, modifier)
}

fun Text(
    text: androidx.compose.ui.text.AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = 16L,
    fontSize: TextUnit = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: Any? = null,
    letterSpacing: TextUnit = 0L,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: TextUnit = 0L,
    overflow: Any? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, Any?> = emptyMap(),
    onTextLayout: ((Any?) -> Unit)? = null,
    style: TextStyle? = null
) {
    // The spans and inlineContent are dropped and only the plain text is shown, while Material's
    // Text draws the styled spans.
    emitText(text.text, modifier)
}

typealias ButtonColors = material.ButtonColors

object ButtonDefaults {
    /** The colours of a filled button; the disabled ones default to the surface's content colour, faded, as Material's do. */
    fun buttonColors(
        containerColor: Color = MaterialTheme.colorScheme.primary,
        contentColor: Color = MaterialTheme.colorScheme.onPrimary,
        disabledContainerColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
        disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    ): ButtonColors = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

/** Whether interactive components are given at least the minimum touch size (nothing is measured here). */
val LocalMinimumInteractiveComponentEnforcement = staticCompositionLocalOf { true }

/** A button: a clickable linear layout that holds its content. */
internal fun buttonLayout(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: () -> Unit) {
    // Shape, colours, elevation, border and contentPadding never reach this layout, so buttons
    // here get none of the default padding, minimum height or container colour that Material's
    // buttons have.
    emitLayout(false, modifier.then(ClickableElement(null, null, enabled, null, Role.Button, onClick)), currentComposer, content)
}

fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: Any? = null,
    content: RowScope.() -> Unit
) = buttonLayout(onClick, modifier, enabled) { RowScope.content() }

fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: Any? = null,
    content: RowScope.() -> Unit
) = buttonLayout(onClick, modifier, enabled) { RowScope.content() }

fun IconButton(
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
    content: () -> Unit
) = buttonLayout({ onClick() }, modifier, enabled, content)
