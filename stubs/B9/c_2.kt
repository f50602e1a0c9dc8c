// Stand-in for Compose UI's InternalPointerEvent under its machine name: the pointer changes by pointer id. The same machine name stands for Compose foundation's SingleSelectionLayout in app/util5: whether the start handle moves (p), the selectable's info (r) and the cross status (g).
package B9

class c_2(
    /** changes */
    @JvmField val q: Any?,
) {
    // ---- SingleSelectionLayout (app/util5)
    /** isStartHandle */
    @JvmField
    var p: Boolean = false

    /** the selectable's info (M.l_2) */
    @JvmField
    var r: Any? = null

    /** crossStatus: 1 crossed (start after end), 2 not crossed, 3 collapsed */
    fun g(): Int {
        val info = r as M.l_2
        return when {
            info.b > info.c -> 1
            info.b < info.c -> 2
            else -> 3
        }
    }
}
