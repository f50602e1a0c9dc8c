// Stand-in for Compose UI's Placeable and Placeable.PlacementScope under the names placement.LayoutCoordinatesScope and placement.DrawContext that the files use: a placeable keeps the position it is placed at (packed as IntOffset packs it); nothing is laid out or drawn.
package placement

import androidx.compose.ui.unit.LayoutDirection

/** A measured child: its width and the position that it was last placed at. */
open class LayoutCoordinatesScope(@JvmField val width: Int, @JvmField val placementOffset: Long = 0L) {
    /** Where placeAt put it (IntOffset packed), or null before it is placed. */
    var position: Long? = null
        private set

    fun placeAt(position: Long, zIndex: Float, layerBlock: Any?) {
        this.position = position
    }
}

/** The scope that places children within a parent of parentWidth, mirrored in a right-to-left layout. */
open class DrawContext(private val parentWidth: Int, private val layoutDirection: LayoutDirection) {
    fun layoutDirection(): LayoutDirection = layoutDirection

    fun parentWidth(): Int = parentWidth

    companion object {
        private fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

        /** Marks the placeable as placed by this scope (nothing to do here). */
        @JvmStatic
        fun prepareForPlacement(context: DrawContext, placeable: LayoutCoordinatesScope) {}

        /** place(x, y): at x, y whatever the layout direction. */
        @JvmStatic
        fun place(context: DrawContext, placeable: LayoutCoordinatesScope, x: Int, y: Int) {
            prepareForPlacement(context, placeable)
            placeable.placeAt(app.density.OffsetUtils.plus(pack(x, y), placeable.placementOffset), 0f, null)
        }

        /** placeRelative(x, y): x counts from the right in a right-to-left layout. */
        @JvmStatic
        fun placeRelative(context: DrawContext, placeable: LayoutCoordinatesScope, x: Int, y: Int) {
            if (context.layoutDirection == LayoutDirection.Ltr || context.parentWidth == 0) place(context, placeable, x, y)
            else place(context, placeable, context.parentWidth - placeable.width - x, y)
        }

        /** placeRelativeWithLayer(x, y): as placeRelative; layers are not drawn here. */
        @JvmStatic
        fun placeRelativeWithLayer(context: DrawContext, placeable: LayoutCoordinatesScope, x: Int, y: Int) =
            placeRelative(context, placeable, x, y)
    }
}
