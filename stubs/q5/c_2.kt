// Stand-in for functions that R8 placed in q5.c_2: Compose foundation's LazySaveableStateHolderProvider (g; the content composed with no state kept across items here) and Compose UI's packInts (e, the IntOffset(x, y) packing).
package q5

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun g(content: b0.a_2, composer: Composer, changed: Int) {
        content.invoke(null, composer, changed)
    }

    // ---- what app/ui/callbacks/ConfigLambda names
    /** packInts: x in the high 32 bits, y in the low 32. */
    @JvmStatic
    fun e(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
