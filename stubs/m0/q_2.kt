// Stand-in for Compose UI's Color value class under its machine name: its box and its statics (equality, text, named colours).
package m0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorToString

/** A colour boxed (Color.box-impl): [a] is its packed value. */
class q_2(@JvmField val a: Long) {
    companion object {
        /** Black */
        @JvmField val b: Long = Color(0xFF000000)
        /** Gray */
        @JvmField val c: Long = Color(0xFF888888)
        /** White */
        @JvmField val d: Long = Color(0xFFFFFFFF)
        /** The hash seed of an unboxed colour */
        @JvmField val i: Int = 0

        /** equals */
        @JvmStatic
        fun c(a: Long, b: Long): Boolean = a == b

        /** toString */
        @JvmStatic
        fun i(color: Long): String = colorToString(color)

        // ---- the named colour that app/ui/util2 names
        /** Transparent */
        @JvmField val g: Long = Color(0x00000000)
    }
}
