// Stand-in for Compose UI's TextStyle: the style is kept as data; nothing is laid out. AnnotatedString's text is a too (its machine name).
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

open class TextStyle(
    @JvmField val color: Color = 16L,
    @JvmField val fontSize: TextUnit = 0L,
    @JvmField val fontWeight: FontWeight? = null,
    @JvmField val fontFamily: FontFamily? = null,
    @JvmField val letterSpacing: TextUnit = 0L,
    /** The TextAlign value; 0 when none is given. */
    @JvmField val textAlign: Int = 0,
    @JvmField val lineHeight: TextUnit = 0L,
    @JvmField val platformStyle: PlatformTextStyle? = null
) {
    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = this.lineHeight,
        platformStyle: PlatformTextStyle? = this.platformStyle
    ): TextStyle = TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign?.value ?: this.textAlign, lineHeight, platformStyle)

    override fun equals(other: Any?) = other is TextStyle && color == other.color && fontSize == other.fontSize &&
        fontWeight == other.fontWeight && fontFamily == other.fontFamily && letterSpacing == other.letterSpacing &&
        textAlign == other.textAlign && lineHeight == other.lineHeight && platformStyle == other.platformStyle

    override fun hashCode(): Int {
        var h = color.hashCode()
        h = h * 31 + fontSize.hashCode()
        h = h * 31 + (fontWeight?.hashCode() ?: 0)
        h = h * 31 + (fontFamily?.hashCode() ?: 0)
        h = h * 31 + letterSpacing.hashCode()
        h = h * 31 + textAlign
        h = h * 31 + lineHeight.hashCode()
        return h * 31 + (platformStyle?.hashCode() ?: 0)
    }

    override fun toString() = "TextStyle(color=$color, fontSize=$fontSize, fontWeight=$fontWeight, fontFamily=$fontFamily, " +
        "letterSpacing=$letterSpacing, textAlign=$textAlign, lineHeight=$lineHeight, platformStyle=$platformStyle)"

    companion object {
        @JvmField
        val Default = TextStyle()

        /**
         * style.copy(...) as the decompiled files call it (copy$default): a set bit of the mask keeps the style's
         * own value of that parameter (0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing, 17 lineHeight); the
         * other arguments are not kept here.
         */
        @JvmStatic
        fun copy(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
            letterSpacing: Long, textAlign: Int, lineHeight: Long, textDirection: Any?, platformStyle: Any?, mask: Int
        ): TextStyle = style.copy(
            color = if (mask and 1 != 0) style.color else color,
            fontSize = if (mask and 2 != 0) style.fontSize else fontSize,
            fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
            letterSpacing = if (mask and 128 != 0) style.letterSpacing else letterSpacing,
            lineHeight = if (mask and 131072 != 0) style.lineHeight else lineHeight
        )

        /**
         * The style from the arguments that the decompiled files pass: a set bit of the mask, counted over
         * Compose's 24 TextStyle parameters (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
         * 15 textAlign, 17 lineHeight, 19 platformStyle), takes that parameter's default.
         */
        @JvmStatic
        fun fromMasked(
            color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
            textAlign: Int, lineHeight: Long, platformStyle: PlatformTextStyle?, mask: Int
        ): TextStyle = TextStyle(
            if (mask and 1 != 0) 16L else color,
            if (mask and 2 != 0) 0L else fontSize,
            if (mask and 4 != 0) null else fontWeight,
            if (mask and 32 != 0) null else fontFamily,
            if (mask and 128 != 0) 0L else letterSpacing,
            if (mask and 32768 != 0) 0 else textAlign,
            if (mask and 131072 != 0) 0L else lineHeight,
            if (mask and 524288 != 0) null else platformStyle
        )
    }
}

/** Made from the decompiled files' arguments; see TextStyle.fromMasked. */
open class MaskedTextStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, platformStyle: PlatformTextStyle?, mask: Int,
    s: TextStyle = fromMasked(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle, mask)
) : TextStyle(s.color, s.fontSize, s.fontWeight, s.fontFamily, s.letterSpacing, s.textAlign, s.lineHeight, s.platformStyle)

open class PlatformTextStyle(@JvmField val includeFontPadding: Boolean) {
    override fun equals(other: Any?) = other is PlatformTextStyle && other.includeFontPadding == includeFontPadding
    override fun hashCode() = includeFontPadding.hashCode()
    override fun toString() = "PlatformTextStyle(includeFontPadding=$includeFontPadding)"
}

class AnnotatedString(val text: String) : CharSequence by text {
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(text.substring(startIndex, endIndex))
    override fun toString() = text
    override fun equals(other: Any?) = other is AnnotatedString && other.text == text
    override fun hashCode() = text.hashCode()

    // ---- span styles and the Builder, which app/util4 and app/ui/util2 use
    /** The span styles over ranges of the text, kept as data. */
    var spanStyles: List<Range<M0.B_2>> = emptyList()
        private set

    constructor(text: String, spanStyles: List<Range<M0.B_2>>) : this(text) {
        this.spanStyles = spanStyles
    }

    /** An item over the characters from start to end (exclusive). */
    data class Range<T>(val item: T, val start: Int, val end: Int)

    /** Builds the text piece by piece, with styles pushed over what is appended while they are on the stack. */
    open class Builder {
        private class MutableRange(val item: M0.B_2, val start: Int, var end: Int)

        private val text = StringBuilder()
        private val spans = ArrayList<MutableRange>()
        private val styleStack = ArrayList<MutableRange>()

        fun append(text: String) {
            this.text.append(text)
        }

        fun addStyle(style: M0.B_2, start: Int, end: Int) {
            spans.add(MutableRange(style, start, end))
        }

        /** Starts a style over what is appended from now; returns its index, for pop. */
        fun pushStyle(style: M0.B_2): Int {
            val range = MutableRange(style, text.length, Int.MIN_VALUE)
            spans.add(range)
            styleStack.add(range)
            return styleStack.size - 1
        }

        /** Ends the styles pushed at index and after. */
        fun pop(index: Int) {
            require(index < styleStack.size) { "$index should be less than ${styleStack.size}" }
            while (styleStack.size - 1 >= index) styleStack.removeAt(styleStack.size - 1).end = text.length
        }

        fun toAnnotatedString(): AnnotatedString =
            AnnotatedString(text.toString(), spans.map { Range(it.item, it.start, if (it.end == Int.MIN_VALUE) text.length else it.end) })
    }

    // ---- what app/util5 calls
    /** getText, under its machine name */
    val a: String get() = text
}
