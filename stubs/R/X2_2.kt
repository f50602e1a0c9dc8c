// Stand-in for Compose Material 3's LocalTypography holder under its machine name.
package R


object X2_2 {
    /** LocalTypography */
    @JvmField
    val a: T.j1_2<W2_2> = T.j1_2 { W2_2() }
}
