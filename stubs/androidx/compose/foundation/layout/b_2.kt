// Stand-in for Compose foundation's padding modifiers under their machine name; kept as data.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object b_2 {
    /** padding(start, top, end, bottom) with a mask of the arguments that take their default (0). */
    @JvmStatic
    fun l(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0f else start.toFloat(),
            if (mask and 2 != 0) 0f else top.toFloat(),
            if (mask and 4 != 0) 0f else end.toFloat(),
            if (mask and 8 != 0) 0f else bottom.toFloat()
        )

    // ---- the padding modifiers that app/util4 names
    /** padding(horizontal, vertical) */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): f0.o_2 = modifier.padding(horizontal, vertical) as f0.o_2

    /** padding(horizontal, vertical) with a mask of the arguments that take their default (0): bit 0 horizontal, bit 1 vertical. */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): f0.o_2 =
        modifier.padding(if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical) as f0.o_2

    // ---- what app/util5 calls
    /** Modifier.padding(all) */
    @JvmStatic
    fun h(modifier: Modifier, all: Float): f0.o_2 = modifier.padding(all) as f0.o_2

    /** Modifier.padding(start, top, end) with bottom at its default (0) */
    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): f0.o_2 =
        modifier.padding(start = start, top = top, end = end) as f0.o_2

    // ---- what app/ui/alert/ActionContentLambda calls
    /** PaddingValues(0.dp), which R8 made take no arguments: an icon button's content padding. */
    @JvmStatic
    fun a(): PaddingValues = PaddingValues(0f)

    // ---- what app/obdevan/ui's PaddedContentLambda calls
    /** Modifier.padding(paddingValues) */
    @JvmStatic
    fun g(modifier: Modifier, paddingValues: PaddingValues): f0.o_2 = modifier.padding(paddingValues) as f0.o_2
}
