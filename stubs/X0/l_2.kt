// Stands in for Compose UI's TextForegroundStyle.Unspecified under its machine name.
package X0

class l_2 private constructor() : n_2 {
    override val color: Long get() = 16L
    override fun toString() = "Unspecified"

    companion object {
        @JvmField val a = l_2()
    }
}
