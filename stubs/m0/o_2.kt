// Stand-in for Compose UI's Canvas under its machine name: draws on a framework canvas when it has one (AndroidCanvas), else nothing.
package m0

interface o_2 {
    // ---- the framework canvas drawn on (none: nothing is drawn), and save and restore under their machine names n and k
    val nativeCanvas: android.graphics.Canvas? get() = null

    /** save */
    fun n() {
        nativeCanvas?.save()
    }

    /** restore */
    fun k() {
        nativeCanvas?.restore()
    }
}
