// Stand-in for ThreeTen's WeekBasedFieldPrinterParser under its machine name: the pattern letters that it stands for, added to java.time's builder as that pattern.
package E9

import java.time.format.DateTimeFormatterBuilder

class n_2(private val letter: Char, private val count: Int) : r_2.Part {
    override fun appendTo(builder: DateTimeFormatterBuilder) {
        builder.appendPattern(letter.toString().repeat(count))
    }
}
