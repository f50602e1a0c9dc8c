// Stand-in for Compose UI's CanvasDrawScope under its machine name: it keeps its draw parameters; nothing is drawn.
package o0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class b_2 {
    /** drawParams */
    @JvmField
    val o = DrawParams()

    /** a density, b layout direction, c canvas, d size (packed). */
    class DrawParams(
        @JvmField var a: Y0.b_2 = Density(1f, 1f),
        @JvmField var b: Y0.k_2 = LayoutDirection.Ltr,
        @JvmField var c: m0.o_2 = EmptyCanvas,
        @JvmField var d: Long = 0L,
    )

    private object EmptyCanvas : m0.o_2

    /** getSize (packed) */
    fun c(): Long = o.d
}
