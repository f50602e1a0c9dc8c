// Stand-in for Compose UI's resource Font function under its machine name.
package a

object a_2 {
    @JvmStatic
    fun c(resId: Int, weight: R0.z_2): R0.F_2 = R0.F_2(resId, weight)
}
