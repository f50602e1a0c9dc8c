// Stand-in for Compose foundation's SnapPosition under its machine name: Start (a); kept as data.
package z

open class o_2 private constructor(private val name: String) {
    override fun toString() = "SnapPosition.$name"

    companion object {
        /** SnapPosition.Start */
        @JvmField
        val a: o_2 = o_2("Start")
    }
}
