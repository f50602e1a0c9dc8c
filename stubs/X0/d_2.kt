// Stands in for the statics of Compose UI's Hyphens value class under its machine name.
package X0

object d_2 {
    /** equals */
    @JvmStatic
    fun a(a: Int, b: Int): Boolean = a == b
}
