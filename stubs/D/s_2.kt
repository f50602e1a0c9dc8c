// Stands in for Compose foundation's beyond-bounds modifier of lazy layouts under its machine name; kept as data.
package D

import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.unit.LayoutDirection

class s_2(state: t_2, beyondBoundsInfo: p, reverseLayout: Boolean, layoutDirection: LayoutDirection, orientation: y.a0_2) :
    RecordedModifier("lazyLayoutBeyondBounds", state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation)
