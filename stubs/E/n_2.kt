// Stand-in for Compose foundation's PageSize under its machine name: Fill (a), a page as wide as the pager; kept as data.
package E

open class n_2 private constructor(private val name: String) {
    override fun toString() = "PageSize.$name"

    companion object {
        /** PageSize.Fill */
        @JvmField
        val a: n_2 = n_2("Fill")
    }
}
