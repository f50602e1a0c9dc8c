// Stand-in for Compose foundation's selection-handle sizes under their machine name: width (a) and height (b) in dp.
package M

object A_2 {
    @JvmField
    val a: Float = 25f

    @JvmField
    val b: Float = 25f
}
