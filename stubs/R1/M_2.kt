// Stand-in for Navigation's NavOptions under its machine name, with its Builder: single top, restore state and pop-up-to, kept as data.
package R1

class M_2(
    @JvmField val singleTop: Boolean,
    @JvmField val restoreState: Boolean,
    @JvmField val popUpToId: Int,
    @JvmField val popUpToInclusive: Boolean,
    @JvmField val popUpToSaveState: Boolean
) {
    override fun toString() =
        "NavOptions(singleTop=$singleTop, restoreState=$restoreState, popUpToId=$popUpToId, inclusive=$popUpToInclusive, saveState=$popUpToSaveState)"

    class Builder {
        /** launchSingleTop */
        @JvmField
        var a: Boolean = false

        /** restoreState */
        @JvmField
        var b: Boolean = false

        /** popUpToId */
        @JvmField
        var c: Int = -1

        /** popUpToSaveState */
        @JvmField
        var d: Boolean = false

        /** popUpToInclusive */
        @JvmField
        var e: Boolean = false

        /** build */
        fun a(): M_2 = M_2(a, b, c, e, d)
    }
}
