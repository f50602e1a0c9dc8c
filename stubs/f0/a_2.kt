// Stand-in for Compose UI functions and values that R8 placed in f0.a_2: materializeModifier (d), Modifier.composed (b) and two alignments (a, b).
package f0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    /** Alignment.TopStart */
    @JvmField
    val a: c_2 = Alignment.TopStart

    /** Alignment.TopEnd */
    @JvmField
    val b: c_2 = Alignment.TopEnd

    /** materializeModifier: composed elements replaced by what they make. */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier?): Modifier = composer.materialize(modifier ?: Modifier)

    /** Modifier.composed(inspectorInfo, factory) */
    @JvmStatic
    fun b(modifier: Modifier, inspectorInfo: Any?, factory: Function3<*, *, *, *>): o_2 {
        @Suppress("UNCHECKED_CAST")
        val f = factory as Function3<Modifier, Composer, Int, Modifier>
        return modifier.then(ComposedModifier(f)) as o_2
    }
}
