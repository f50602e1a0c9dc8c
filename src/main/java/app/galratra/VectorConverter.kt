/*
 * Converts between Offset and AnimationVector2D in both directions, the two conversions an Offset
 * animation needs. NOOP ignores its argument and returns Unit.
 */
package app.galratra

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

class VectorConverter private constructor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> { // FROM_OFFSET: (Offset) -> AnimationVector2D
            val a = o as Offset
            // An unspecified Offset maps to ZERO_POINT instead of its NaN components, so
            // animations never interpolate NaN.
            if (a.isSpecified) AnimationVector2D(a.x, a.y) else ZERO_POINT
        }
        1 -> { // TO_OFFSET: (AnimationVector2D) -> Offset
            val p = o as AnimationVector2D
            // Round trip: Offset(3, 4) becomes vector (3, 4) and then Offset(3, 4) again, while
            // Offset.Unspecified comes back as the components of ZERO_POINT.
            Offset(p.v1, p.v2)
        }
        else -> Unit
    }

    companion object {
        @JvmField val FROM_OFFSET: VectorConverter = VectorConverter(0)
        @JvmField val TO_OFFSET: VectorConverter = VectorConverter(1)
        @JvmField val NOOP: VectorConverter = VectorConverter(2)
    }
}
