// Stand-in for Compose foundation's TextFieldSelectionManager: the field's value and state, where its selection handles are (from the framework's text Layout), and a drag that moves a handle.
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldSelectionManager(var value: TextFieldValue, var onValueChange: (TextFieldValue) -> Unit = {}) {
    /** The field's LegacyTextFieldState */
    var state: I.c0_2? = null

    private val layout get() = state!!.d()!!.a.b.layout

    /** Where the start or end handle sits: the horizontal position of its offset on the bottom of its line. */
    fun getHandlePosition(isStartHandle: Boolean): Offset {
        val offset = if (isStartHandle) value.selection.start else value.selection.end
        val layout = layout
        val line = layout.getLineForOffset(offset)
        return Offset(layout.getPrimaryHorizontal(offset), layout.getLineBottom(line).toFloat())
    }

    /** Moves the start or end of the selection to the character under the dragged handle. */
    fun handleDragObserver(isStartHandle: Boolean): TextDragObserver = object : TextDragObserver {
        private var position = Offset.Zero

        override fun onDown(point: Offset) {}
        override fun onUp() {}

        override fun onStart(startPoint: Offset) {
            position = getHandlePosition(isStartHandle)
        }

        override fun onDrag(delta: Offset) {
            position = Offset(position.x + delta.x, position.y + delta.y)
            val layout = layout
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(position.y.toInt()), position.x)
            val selection = value.selection
            value = TextFieldValue(value.annotatedString, if (isStartHandle) TextRange(offset, selection.end) else TextRange(selection.start, offset))
            onValueChange(value)
        }

        override fun onStop() {}
        override fun onCancel() {}
    }
}
