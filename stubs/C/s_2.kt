// Stand-in for Compose foundation's lazy-list measure policy under its machine name: its inputs kept as data; nothing is measured here, so it is never run.
package C

import androidx.compose.ui.RecordedModifier

class s_2(
    state: E_2, contentPadding: Any?, reverseLayout: Boolean, itemProvider: Any?, verticalArrangement: Any?, horizontalArrangement: Any?,
    isVertical: Boolean, beyondBoundsItemCount: Int, coroutineScope: Any?, graphicsContext: Any?, horizontalAlignment: Any?, verticalAlignment: Any?
) : Function2<Any?, Any?, Any?> {
    @JvmField
    val inputs: List<Any?> = listOf(state, contentPadding, reverseLayout, itemProvider, verticalArrangement, horizontalArrangement, isVertical,
        beyondBoundsItemCount, coroutineScope, graphicsContext, horizontalAlignment, verticalAlignment)

    override fun invoke(scope: Any?, constraints: Any?): Any? = throw UnsupportedOperationException("nothing is measured here")
}
