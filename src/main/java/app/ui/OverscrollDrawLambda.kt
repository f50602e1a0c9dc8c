/*
 * Draws node content, then a round-rect border with a solid brush, taking one of three paths. A
 * true cornerRadius draws the rect at size clipPath directly. A clipPath width below radiusX draws
 * it under a clip inset by sizeOffset. Otherwise it draws an inset size at offset with the given
 * style.
 */
package app.ui

import androidx.compose.ui.graphics.SolidColor
import app.drawing.DrawContextHolder
import app.drawscope.DrawOps
import app.drawscope.StrokeStyle
import app.geometry.SizeUtils
import app.geometry.SizeValues
import app.codec.MultiWrapper
import app.node.NodeDrawScope

class OverscrollDrawLambda(
    val cornerRadius: Boolean,
    val offsetBrush: SolidColor,
    val clipPath: Long,
    val radiusX: Float,
    val sizeOffset: Float,
    val offset: Long,
    val size: Long,
    val style: StrokeStyle?,
) : Function1<NodeDrawScope, kotlin.Unit> {
    override fun invoke(p1: NodeDrawScope) {
        p1.drawContent()
        if (cornerRadius) {
            DrawOps.drawRoundRect(
                p1,
                offsetBrush,
                0L,
                0L,
                clipPath,
                null,
                246
            )
        } else if (SizeUtils.width(clipPath) < radiusX) {
            val drawScopeState = p1.canvasScope
            val right = SizeValues.width(drawScopeState.size()) - sizeOffset
            val bottom = SizeValues.height(drawScopeState.size()) - sizeOffset
            val drawContext = drawScopeState.drawContext
            val previousSize = drawContext.size()
            // The save is paired with the restore in finally, and the size read before the clip is
            // written back, so later drawing sees neither the clip nor any size change.
            drawContext.canvas().save()
            try {
                // Clip away the inner area so only the border ring is drawn
                ((drawContext.innerSettingsProvider as MultiWrapper).owner as DrawContextHolder).canvas()
                    .clipRect(sizeOffset, sizeOffset, right, bottom, 0)
                DrawOps.drawRoundRect(
                    p1,
                    offsetBrush,
                    0L,
                    0L,
                    clipPath,
                    null,
                    246
                )
            } finally {
                drawContext.canvas().restore()
                drawContext.updateSize(previousSize)
            }
        } else {
            // Each dimension shrinks by radiusX and is clamped at zero, so a 100 by 40 clipPath
            // with radiusX 8 gives 92 by 32.
            val size2 = insetSize(radiusX, clipPath)
            val paint = style
            DrawOps.drawRoundRect(
                p1,
                offsetBrush,
                offset,
                size,
                size2,
                paint,
                208
            )
        }
    }
}
