// Stand-in for the popup update lambdas that R8 merged into I.I_2; kind 1 hands the newest parameters to the popup layout.
package I

import androidx.compose.ui.unit.LayoutDirection

class I_2(
    private val popupLayout: c1.r_2,
    private val onDismissRequest: Function0<*>?,
    private val properties: c1.p?,
    private val layoutDirection: LayoutDirection,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            1 -> popupLayout.updateParameters(onDismissRequest, properties, layoutDirection)
            else -> throw UnsupportedOperationException("popup update lambda $kind is not stood in")
        }
    }
}
