// Stand-in for Compose Material 3's Typography under its machine name: fifteen text styles, kept as data.
package R

import androidx.compose.ui.text.TextStyle

class W2_2 private constructor(styles: Array<TextStyle>) {
    @JvmField val a: TextStyle = styles[0]
    @JvmField val b: TextStyle = styles[1]
    @JvmField val c: TextStyle = styles[2]
    @JvmField val d: TextStyle = styles[3]
    @JvmField val e: TextStyle = styles[4]
    @JvmField val f: TextStyle = styles[5]
    @JvmField val g: TextStyle = styles[6]
    @JvmField val h: TextStyle = styles[7]
    @JvmField val i: TextStyle = styles[8]
    @JvmField val j: TextStyle = styles[9]
    @JvmField val k: TextStyle = styles[10]
    @JvmField val l: TextStyle = styles[11]
    @JvmField val m: TextStyle = styles[12]
    @JvmField val n: TextStyle = styles[13]
    @JvmField val o: TextStyle = styles[14]

    /** The styles given go, in order, to the places whose bit in the mask is clear; the others keep the default. */
    constructor(first: TextStyle?, second: TextStyle?, mask: Int) : this(fill(arrayOf(first, second), mask))

    constructor() : this(Array(15) { TextStyle.Default })

    val displayLarge get() = a
    val displayMedium get() = b
    val displaySmall get() = c
    val headlineLarge get() = d
    val headlineMedium get() = e
    val headlineSmall get() = f
    val titleLarge get() = g
    val titleMedium get() = h
    val titleSmall get() = i
    val bodyLarge get() = j
    val bodyMedium get() = k
    val bodySmall get() = l
    val labelLarge get() = m
    val labelMedium get() = n
    val labelSmall get() = o
    /** bodyLarge, under the name that the files use */
    val bodyText get() = j

    private companion object {
        fun fill(given: Array<TextStyle?>, mask: Int): Array<TextStyle> {
            var next = 0
            return Array(15) { i ->
                if (mask and (1 shl i) == 0 && next < given.size) given[next++] ?: TextStyle.Default else TextStyle.Default
            }
        }
    }
}
