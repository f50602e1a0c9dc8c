// Stand-in for Compose UI's CanvasDrawScope under its machine name: the draw parameters (o) that the drawing functions read.
package o0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class b_2 {
    /** DrawParams: density (a), layout direction (b), canvas (c) and packed size (d). */
    class DrawParams(
        @JvmField var a: Density? = null,
        @JvmField var b: LayoutDirection = LayoutDirection.Ltr,
        @JvmField var c: Canvas? = null,
        @JvmField var d: Long = 0L
    )

    @JvmField
    val o = DrawParams()

    /** getSize */
    fun c(): Long = o.d
}
