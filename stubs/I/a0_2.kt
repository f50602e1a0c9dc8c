// Stand-in for Compose foundation's KeyboardActions under its machine name: what the IME's done action runs; Default (g) runs nothing.
package I

class a0_2(@JvmField val onDone: (() -> Unit)? = null) {
    companion object {
        /** KeyboardActions.Default */
        @JvmField
        val g = a0_2()
    }
}
