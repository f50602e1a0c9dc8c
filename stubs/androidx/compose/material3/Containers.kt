// Stand-in for Compose Material 3's containers: Scaffold, Surface, dialogs and bottom sheets as linear layouts in the activity's views; icons as views with their descriptions.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.emitEmpty
import androidx.compose.ui.platform.emitIcon
import androidx.compose.ui.platform.emitLayout
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: () -> Unit = {},
    bottomBar: () -> Unit = {},
    snackbarHost: () -> Unit = {},
    floatingActionButton: () -> Unit = {},
    containerColor: Color = 16L,
    contentColor: Color = 16L,
    content: (PaddingValues) -> Unit
) {
    emitLayout(true, modifier) {
        emitLayout(true, Modifier, content = topBar)
        // The content gets an empty PaddingValues here, unlike Material's Scaffold, which passes
        // the space the bars take; the snackbar and action-button slots also stack below it rather
        // than float over it.
        emitLayout(true, Modifier) { content(PaddingValues()) }
        emitLayout(true, Modifier, content = snackbarHost)
        emitLayout(true, Modifier, content = floatingActionButton)
        emitLayout(true, Modifier, content = bottomBar)
    }
}

fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    color: Color = 16L,
    contentColor: Color = 16L,
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: Any? = null,
    content: () -> Unit
) {
    emitLayout(true, modifier, content = content)
}

fun Icon(
    imageVector: vector.ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = 16L
) {
    // The tint is ignored here, while Material's Icon colours the vector with it.
    emitIcon(contentDescription, modifier, icon = imageVector)
}

fun Icon(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = 16L
) {
    emitIcon(contentDescription, modifier, icon = painter)
}

fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Float = 1f, color: Color = 16L) {
    emitEmpty(modifier)
}

fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    icon: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null
) {
    // The dialog is laid out in place among the other views, unlike Material's AlertDialog, which
    // opens its own window.
    emitLayout(true, modifier.semantics { contentDescription = "Dialog" }) {
        icon?.invoke()
        title?.invoke()
        text?.invoke()
        emitLayout(false, Modifier) {
            dismissButton?.invoke()
            confirmButton()
        }
    }
}

/** Whether a bottom sheet shows; show and hide change it at once (no animation). */
class SheetState(initiallyVisible: Boolean = false) {
    private val visible = mutableStateOf(initiallyVisible)
    val isVisible: Boolean get() = visible.value
    suspend fun show() { visible.value = true }
    suspend fun hide() { visible.value = false }
    suspend fun expand() { visible.value = true }

    /** hide, under its machine name (R.Y1_2.b) */
    suspend fun b() = hide()
}

/**
 * This state starts visible and ignores both arguments, unlike Material's, which starts hidden and
 * is shown when the sheet first composes.
 */
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (Any?) -> Boolean = { true }): SheetState =
    remember { SheetState(true) }

fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: ColumnScope.() -> Unit
) {
    if (!sheetState.isVisible) return
    emitLayout(true, modifier.semantics { contentDescription = "Bottom sheet" }) { ColumnScope.content() }
}

/** The colour that content (text, icons) takes where none is given. */
val LocalContentColor = compositionLocalOf { Color(0xFF000000) }

object MaterialTheme {
    val colorScheme: R.O get() = R.Q_2.a.current
    val typography: R.W2_2 get() = R.X2_2.a.current
}

typealias ColorScheme = R.O
typealias Typography = R.W2_2

fun MaterialTheme(colorScheme: R.O = MaterialTheme.colorScheme, typography: R.W2_2 = MaterialTheme.typography, content: () -> Unit) {
    androidx.compose.runtime.CompositionLocalProvider(R.Q_2.a provides colorScheme, R.X2_2.a provides typography, content = content)
}
