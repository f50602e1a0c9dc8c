// Stand-in for Compose UI's RectangleShape under the name app.graphics.Shapes.rectangle that the text-field files use.
package app.graphics

object Shapes {
    @JvmField
    val rectangle: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
