// Stand-in for Compose UI's LayoutCoordinates: where a layout sits; the files call screenToLocal under its machine name t.
package androidx.compose.ui.layout

interface LayoutCoordinates {
    /** The size in pixels, packed: width high, height low */
    val size: Long

    /** screenToLocal(relativeToScreen): a packed offset on the screen, in this layout's coordinates */
    fun t(relativeToScreen: Long): Long
}
