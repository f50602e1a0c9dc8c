// Stand-in for Compose UI's IntSize: a size in whole pixels, width and height.
package androidx.compose.ui.unit

data class IntSize(val width: Int, val height: Int)
