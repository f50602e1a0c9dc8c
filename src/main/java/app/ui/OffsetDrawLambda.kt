/*
 * Draws node content, then draws on top an image taken from a shared Ref, shifted by the
 * InputHolder's x and y. The shift is applied on the MultiWrapper settings provider and reversed
 * in finally, so a failed cast or draw still leaves the provider unshifted.
 */
package app.ui

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import app.drawscope.DrawOps
import app.geometry.InputHolder
import app.codec.MultiWrapper
import app.node.NodeDrawScope
import kotlin.jvm.internal.Ref

class OffsetDrawLambda(
    val radiusOffset: InputHolder,
    val colorHolder: Ref.ObjectRef<*>,
    val centerOffset: Long,
    val radius: ColorFilter?,
) : Function1<NodeDrawScope, kotlin.Unit> {
    override fun invoke(p1: NodeDrawScope) {
        p1.drawContent()
        val drawScopeState = p1.canvasScope
        val multiWrapper = drawScopeState.drawContext.innerSettingsProvider as MultiWrapper
        multiWrapper.offset(radiusOffset.x, radiusOffset.y)
        try {
            // Read on each call, so whatever ImageBitmap the Ref holds at that moment is what gets
            // drawn.
            val ref = colorHolder.element as ImageBitmap
            DrawOps.drawImage(
                p1,
                ref,
                0L,
                centerOffset,
                0L,
                0.0f,
                radius,
                0,
                890
            )
        } finally {
            (drawScopeState.drawContext.innerSettingsProvider as MultiWrapper)
                .offset(-radiusOffset.x, -radiusOffset.y)
        }
    }
}
