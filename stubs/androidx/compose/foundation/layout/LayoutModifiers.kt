// Stand-in for Compose foundation's default minimum size modifier under the name that the files use; kept as data.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

object LayoutModifiers {
    /** defaultMinSize(minWidth, minHeight) */
    @JvmStatic
    fun sizeFill(modifier: ui.Modifier, minWidth: Float, minHeight: Float): ui.Modifier =
        modifier.then(RecordedModifier("defaultMinSize", minWidth, minHeight)) as ui.Modifier
}
