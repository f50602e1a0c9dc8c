// Stand-in for the Compose web view library's rememberSaveableWebViewState factory under its machine name (o): a new state holder.
package B4

object r_2 {
    @JvmField
    val o: Function0<z_2> = { z_2() }
}
