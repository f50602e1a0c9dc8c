/*
 * Clamps a float into a range and sets the result, together with that range and the step count, as
 * the receiver's range semantics value.
 */
package app.ui

import app.semantics.RangeSemanticsValue
import app.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

class CoerceInRangeLambda(
    val value: Float,
    val range: ClosedFloatingPointRange<Float>,
    val steps: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        val scope = p1 as SemanticsPropertyReceiver

        // An empty range such as 1f..0f has no valid value, so it is rejected before clamping.
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        }
        var current = value
        val start = range.start
        // Clamps with the range's own comparison: value 5 in 0..1 fails this lower test, then end
        // 1 is at most 5 but 5 is not at most 1, so current becomes 1.
        if (range.lessThanOrEquals(current, start) && !range.lessThanOrEquals(start, current)) {
            current = start
        } else {
            val end = range.endInclusive
            if (range.lessThanOrEquals(end, current) && !range.lessThanOrEquals(current, end)) {
                current = end
            }
        }

        val coerced = RangeSemanticsValue(current, range, steps)

        SemanticsActions.setRange.set(
            scope,
            coerced
        )

    }
}
