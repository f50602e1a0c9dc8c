// Stands in for Compose UI's DrawStyle under its machine name; nothing is drawn.
package o0

open class g_2 {
    override fun toString() = if (this === a) "Fill" else "DrawStyle"

    companion object {
        /** Fill */
        @JvmField val a = g_2()
    }
}
