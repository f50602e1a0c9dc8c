// Stand-in for Navigation's NavOptionsBuilder under its machine name: what the builder lambda sets, then copied to the NavOptions builder (a).
package R1

class N {
    /** the NavOptions builder */
    @JvmField
    val a = M_2.Builder()

    /** launchSingleTop */
    @JvmField
    var b: Boolean = false

    /** restoreState */
    @JvmField
    var c: Boolean = false

    /** popUpToId */
    @JvmField
    var d: Int = -1

    /** popUpTo's inclusive */
    @JvmField
    var e: Boolean = false
}
