// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under its machine name.
package f0

object l_2 {
    @JvmField
    val o: app.ui.Modifier = androidx.compose.ui.Modifier
}
