// Stand-in for the lazy block of Compose foundation's updateSelectionBoundary under its machine name: the anchor snapped to the word boundary around the raw offset, kept on the raw offset's line.
package M

class p(
    private val info: l_2,
    private val offset: Int,
    private val otherOffset: Int,
    private val layout: B9.c_2,
    private val line: Lazy<Int>
) : () -> m_2 {
    override fun invoke(): m_2 {
        val text = info.e as M0.G_2
        val word = text.k(offset)
        val currentLine = line.value
        val wordStart = (word shr 32).toInt().let { if (text.e(it) == currentLine) it else text.h(currentLine) }
        val wordEnd = (word and 0xffffffffL).toInt().let { if (text.e(it) == currentLine) it else text.d(currentLine, false) }
        if (wordStart == otherOffset) return info.b(wordEnd)
        if (wordEnd == otherOffset) return info.b(wordStart)
        val crossed = layout.g() == 1
        return info.b(if (layout.p xor crossed) wordStart else wordEnd)
    }
}
