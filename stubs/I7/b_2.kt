// Stand-in for Compose foundation's selection-handle semantics lambda under its machine name: records which handle it is, kept as data.
package I7

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class b_2(private val offsetProvider: Any?, private val isStartHandle: Boolean, private val isLeft: Boolean) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[SelectionHandleInfoKey] = listOf(if (isStartHandle) "SelectionStart" else "SelectionEnd", if (isLeft) "Left" else "Right", offsetProvider)
    }

    companion object {
        /** SelectionHandleInfoKey */
        @JvmField
        val SelectionHandleInfoKey = SemanticsPropertyKey<List<Any?>>("SelectionHandleInfo")
    }
}
