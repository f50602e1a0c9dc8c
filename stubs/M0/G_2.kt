// Stand-in for Compose UI's TextLayoutResult under its machine name: the laid-out text (b), read through the framework's Layout.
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
}
