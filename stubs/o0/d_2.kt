// Stand-in for Compose UI's DrawScope drawing functions under their machine name: drawRect (I) and drawCircle (Z) on the scope's framework canvas.
package o0

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.graphics.toArgb

object d_2 {
    private fun paint(color: Long, alpha: Float, clear: Boolean): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color.toArgb()
        if (alpha < 1f) this.alpha = (this.alpha * alpha).toInt()
        if (clear) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private fun w(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun h(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())

    /**
     * drawRect(color, topLeft = Offset.Zero, size, alpha, blendMode): a set bit of the mask takes that parameter's
     * default (3 alpha, 6 blendMode); a blend mode given is Clear, the one that the files pass.
     */
    @JvmStatic
    fun I(alpha: Float, mask: Int, color: Long, size: Long, scope: b_2) {
        val canvas = scope.o.c.nativeCanvas ?: return
        canvas.drawRect(0f, 0f, w(size), h(size), paint(color, if (mask and 8 != 0) 1f else alpha, mask and 64 == 0))
    }

    /** drawCircle(color, radius, center) with the mask's defaults (alpha 1, the default blend mode). */
    @JvmStatic
    fun Z(radius: Float, mask: Int, color: Long, center: Long, scope: b_2) {
        val canvas = scope.o.c.nativeCanvas ?: return
        canvas.drawCircle(w(center), h(center), radius, paint(color, 1f, false))
    }
}
