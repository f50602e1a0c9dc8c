// Stand-in for Compose UI's VisualTransformation.Companion under its machine name: None (o) shows the text as it is.
package S0

object H_2 {
    @JvmField
    val o: K5.i_2 = K5.i_2 { it }
}
