// Stands in for the statics of Compose UI's TextDirection value class under its machine name.
package X0

object k_2 {
    /** equals */
    @JvmStatic
    fun a(a: Int, b: Int): Boolean = a == b
}
