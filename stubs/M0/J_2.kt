// Stand-in for Compose UI's TextStyle under its machine name, made from the arguments and mask that the Java files pass, or from its span and paragraph styles.
package M0

import androidx.compose.ui.text.MaskedTextStyle

class J_2(
    color: Long, fontSize: Long, fontWeight: R0.z_2?, fontFamily: R0.r_2?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, platformStyle: w_2?, mask: Int
) : MaskedTextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle, mask) {

    private var spanStyle: B_2? = null
    private var paragraphStyle: s_2? = null

    constructor(spanStyle: B_2, paragraphStyle: s_2, platformStyle: w_2?) : this(
        spanStyle.a.color, spanStyle.b, spanStyle.c, spanStyle.f as? R0.r_2, spanStyle.h,
        if (paragraphStyle.a == Int.MIN_VALUE) 0 else paragraphStyle.a, paragraphStyle.c, platformStyle, 0
    ) {
        this.spanStyle = spanStyle
        this.paragraphStyle = paragraphStyle
    }

    /** spanStyle */
    val a: B_2
        get() = spanStyle ?: B_2(
            X0.n_2.from(color), fontSize, fontWeight, null, null, fontFamily, null, letterSpacing,
            null, null, null, 16L, null, null, null, null
        )

    /** paragraphStyle */
    val b: s_2
        get() = paragraphStyle ?: s_2(
            if (textAlign == 0) Int.MIN_VALUE else textAlign, Int.MIN_VALUE, lineHeight, null, null, null, 0, Int.MIN_VALUE, null
        )

    /** platformStyle */
    val c: w_2? get() = platformStyle as w_2?

    // ---- TextStyle.copy with a mask, as app/util4 calls it
    companion object {
        /**
         * style.copy(...): a clear bit of the mask takes the argument (0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing,
         * 15 textAlign, 17 lineHeight); a set bit keeps the style's own. The arguments in between are not used by the files.
         */
        @JvmStatic
        fun a(
            style: androidx.compose.ui.text.TextStyle?, color: Long, fontSize: Long, fontWeight: R0.z_2?, fontStyle: Any?, fontFamily: Any?,
            letterSpacing: Long, textAlign: Int, lineHeight: Long, platformStyle: Any?, textDirection: Any?, mask: Int
        ): J_2 {
            val s = style ?: androidx.compose.ui.text.TextStyle.Default
            return J_2(
                if (mask and 1 != 0) s.color else color,
                if (mask and 2 != 0) s.fontSize else fontSize,
                if (mask and 4 != 0) s.fontWeight else fontWeight,
                s.fontFamily as? R0.r_2,
                if (mask and 128 != 0) s.letterSpacing else letterSpacing,
                if (mask and 32768 != 0) s.textAlign else textAlign,
                if (mask and 131072 != 0) s.lineHeight else lineHeight,
                s.platformStyle as? w_2,
                0
            )
        }
    }
}
