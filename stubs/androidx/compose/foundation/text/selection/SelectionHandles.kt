// Stand-in for Compose foundation's SelectionHandle and visibleBounds: the handle is app/util4's selectionHandle (R8 put the library's code there).
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize

fun SelectionHandle(
    offsetProvider: OffsetProvider,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    minTouchTargetSize: DpSize,
    modifier: Modifier
) {
    app.util4.selectionHandle(
        offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize.packedValue, modifier as f0.o_2,
        currentComposer as T.r_2, 0
    )
}

/** The part of the layout that is visible, in its own coordinates: all of it here (nothing is clipped). */
fun LayoutCoordinates.visibleBounds(): Rect =
    Rect(0f, 0f, (size shr 32).toInt().toFloat(), (size and 0xffffffffL).toInt().toFloat())
