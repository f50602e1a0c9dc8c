// Stand-in for Compose UI's sp functions, TextUnit's isUnspecified, TextOverflow's equals and foundation's collectIsFocusedAsState, which R8 placed in B9.e_2.
package B9

import androidx.compose.ui.unit.sp

object e_2 {
    @JvmStatic
    fun T(value: Int): Long = value.sp

    @JvmStatic
    fun S(value: Double): Long = value.sp

    /** isUnspecified: a TextUnit with no unit type */
    @JvmStatic
    fun V(unit: Long): Boolean = (unit and 0xFF00000000L) == 0L

    /** TextOverflow's equals */
    @JvmStatic
    fun L(a: Int, b: Int): Boolean = a == b

    // ---- collectIsFocusedAsState, which R8 placed here too
    /** InteractionSource.collectIsFocusedAsState(): true between a focus and its unfocus. */
    @JvmStatic
    fun H(source: A.m_2?, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.runtime.State<Boolean> {
        composer.startReplaceableGroup(-1805515472)
        val focused = composer.cache(false) { androidx.compose.runtime.mutableStateOf(false) }
        composer.end(false)
        androidx.compose.runtime.LaunchedEffect(source) {
            val focuses = ArrayList<Any>()
            source!!.interactions.collect { interaction ->
                when (interaction) {
                    is androidx.compose.foundation.interaction.FocusInteraction.Focus -> focuses.add(interaction)
                    is androidx.compose.foundation.interaction.FocusInteraction.Unfocus -> focuses.remove(interaction.focus)
                }
                focused.value = focuses.isNotEmpty()
            }
        }
        return focused
    }
}
