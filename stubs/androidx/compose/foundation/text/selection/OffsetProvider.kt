// Stand-in for Compose foundation's OffsetProvider: where a selection handle is.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.geometry.Offset

fun interface OffsetProvider {
    fun provide(): Offset
}
