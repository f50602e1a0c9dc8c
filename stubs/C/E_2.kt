// Stand-in for Compose foundation's LazyListState under its machine name: the parts that a lazy list's layout reads, kept as data (nothing is measured or scrolled here).
package C

import androidx.compose.ui.Modifier

class E_2 {
    /** the remeasurement modifier */
    @JvmField
    val l: Modifier = Modifier

    /** the await-layout modifier */
    @JvmField
    val m: Modifier = Modifier

    /** the item animator, with its modifier (i) */
    @JvmField
    val n: ItemAnimator = ItemAnimator()

    /** the beyond-bounds info */
    @JvmField
    val o: D.p = D.p()

    /** the prefetch state */
    @JvmField
    val p: D.T_2 = D.T_2()

    /** the interaction source */
    @JvmField
    val g: A.m_2 = A.m_2()

    /** LazyLayoutItemAnimator: its modifier (i); nothing is animated here. */
    class ItemAnimator {
        @JvmField
        val i: Modifier = Modifier
    }
}
