// Stand-in for Compose UI's FontFamily (a list of fonts) under its machine name.
package R0

class r_2(fonts: List<androidx.compose.ui.text.font.Font>) : androidx.compose.ui.text.font.FontFamily(fonts)
