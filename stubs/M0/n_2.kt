// Stand-in for Compose UI's MultiParagraph under its machine name, on the framework's text Layout.
package M0

import android.graphics.RectF
import android.text.Layout
import android.text.SegmentFinder
import android.text.TextPaint
import android.text.GraphemeClusterSegmentFinder
import android.text.WordSegmentFinder
import android.icu.util.ULocale

class n_2(@JvmField val layout: Layout) {
    /** width */
    @JvmField
    val d: Float = layout.width.toFloat()

    /** getLineForVerticalPosition */
    fun c(y: Float): Int = layout.getLineForVertical(y.toInt())

    /** getLineTop */
    fun d(line: Int): Float = layout.getLineTop(line).toFloat()

    /** getLineBottom */
    fun b(line: Int): Float = layout.getLineBottom(line).toFloat()

    /** getRangeForRect(rect, granularity, inclusionStrategy): the packed text range; 0 (collapsed) when no text is in the rect. */
    fun f(rect: l0.d_2, granularity: Int, strategy: E_2): Long {
        val text = layout.text
        val finder: SegmentFinder = if (granularity == 1) WordSegmentFinder(text, ULocale.getDefault())
        else GraphemeClusterSegmentFinder(text, layout.paint as TextPaint)
        val range = layout.getRangeForRect(RectF(rect.a, rect.b, rect.c, rect.d), finder, strategy.strategy) ?: return 0L
        return (range[0].toLong() shl 32) or (range[1].toLong() and 0xffffffffL)
    }
}
