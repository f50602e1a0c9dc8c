// Stand-in for Compose UI's Dp value class statics under their machine name: equality and text.
package Y0

object e_2 {
    @JvmStatic
    fun a(a: Float, b: Float): Boolean = a == b

    @JvmStatic
    fun b(value: Float): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
}
