/*
 * Places one placeable at the origin of a DrawContext, choosing the placement call by caseIndex.
 */
package app.layout

import androidx.compose.ui.unit.LayoutDirection
import app.density.OffsetUtils
import app.util5.AppUtils
import placement.DrawContext
import placement.LayoutCoordinatesScope

class PlaceableLayoutLambda(
    val placeable: LayoutCoordinatesScope,
    val caseIndex: Int
) : Function1<DrawContext, Unit> {
    override fun invoke(context: DrawContext) {
        when (caseIndex) {
            // In left-to-right layouts or when parentWidth is 0, x is 0; otherwise x is
            // parentWidth minus the placeable's width, e.g. parent 300 and width 100 give x 200,
            // which puts it against the far edge. Both branches add the placeable's own
            // placementOffset before placing.
            1 -> {
                // Case 1: handles direction and offset
                if (context.layoutDirection() == LayoutDirection.Ltr || context.parentWidth() == 0) {
                    DrawContext.prepareForPlacement(context, placeable)
                    placeable.placeAt(OffsetUtils.plus(0L, placeable.placementOffset), 0.0f, null)
                } else {
                    val x = context.parentWidth() - placeable.width
                    // Packs x with a y of 0 into the single Long that OffsetUtils.plus takes.
                    val packed = AppUtils.packIntPair(x - 0, 0)
                    DrawContext.prepareForPlacement(context, placeable)
                    placeable.placeAt(OffsetUtils.plus(packed, placeable.placementOffset), 0.0f, null)
                }
            }
            // These indices call place at 0, 0; index 4 uses placeRelativeWithLayer, and any index
            // not listed uses placeRelative.
            0, 2, 3, 5, 8, 9 -> {
                DrawContext.place(context, placeable, 0, 0)
            }
            4 -> {
                DrawContext.placeRelativeWithLayer(context, placeable, 0, 0)
            }
            else -> {
                DrawContext.placeRelative(context, placeable, 0, 0)
            }
        }
    }
}
