// Stand-in for Compose UI's TextLayoutResult under its machine name: the laid-out text (b), read through the framework's Layout; word boundaries (k) by the platform's word breaker.
package M0

import android.text.Layout
import androidx.compose.ui.text.style.ResolvedTextDirection

class G_2(@JvmField val b: n_2) {
    private val layout: Layout get() = b.layout

    /** getLineForOffset */
    fun e(offset: Int): Int = layout.getLineForOffset(offset)

    /** getLineStart */
    fun h(line: Int): Int = layout.getLineStart(line)

    /** getLineEnd(line, visibleEnd) */
    fun d(line: Int, visibleEnd: Boolean): Int = if (visibleEnd) layout.getLineVisibleEnd(line) else layout.getLineEnd(line)

    /** getBidiRunDirection */
    fun a(offset: Int): ResolvedTextDirection = if (layout.isRtlCharAt(offset)) ResolvedTextDirection.Rtl else ResolvedTextDirection.Ltr

    /** getParagraphDirection */
    fun i(offset: Int): ResolvedTextDirection =
        if (layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT) ResolvedTextDirection.Rtl
        else ResolvedTextDirection.Ltr

    // ---- what app/util5 calls
    /** getWordBoundary: the word around an offset, packed as start (high 32 bits) and end (low), by the platform's word breaker */
    fun k(offset: Int): Long {
        val text = layout.text.toString()
        if (text.isEmpty()) return 0L
        val words = java.text.BreakIterator.getWordInstance()
        words.setText(text)
        val at = offset.coerceIn(0, text.length)
        val start = if (words.isBoundary(at)) at else words.preceding(at)
        val end = words.following(if (at == text.length) at - 1 else at).let { if (it == java.text.BreakIterator.DONE) text.length else it }
        return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
}
