// Stand-in for Compose UI's semantics properties and actions under the names that the files use.
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

/** A progress range: the current value within a range, in a number of steps (ProgressBarRangeInfo). */
data class RangeSemanticsValue(val current: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int = 0) {
    companion object {
        @JvmField
        val indeterminate = RangeSemanticsValue(0f, 0f..0f, 0)
    }
}

object SemanticsActions {
    /** The progress range (ProgressBarRangeInfo). */
    @JvmField
    val setRange = SemanticsPropertyKey<RangeSemanticsValue>("ProgressBarRangeInfo")
}

object SemanticsProperties {
    @JvmStatic
    fun heading(scope: SemanticsPropertyReceiver) = scope.heading()

    @JvmStatic
    fun setContentDescription(scope: SemanticsPropertyReceiver, value: String) {
        scope.contentDescription = value
    }
}
