// Stand-in for Compose UI's Alignment under the name app.ui.Alignment that the text-field files use: Alignment.Start and Alignment.TopStart.
package app.ui

object Alignment {
    @JvmField
    val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start

    @JvmField
    val topStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
}
