// Stand-in for Compose animation's slideIn and slideOut (EnterExitTransition) under the name app.motion.MotionTransitions: the offset given the content's full size, kept as the stand-in transitions' vertical offset.
package app.motion

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object MotionTransitions {
    /** slideIn: the content enters from the offset that [initialOffset] gives for its full size. */
    fun enter(initialOffset: (IntSize) -> Any): EnterTransition = EnterTransition { height -> offsetY(initialOffset(IntSize(0, height))) }

    /** slideOut: the content leaves to the offset that [targetOffset] gives for its full size. */
    fun exit(targetOffset: (IntSize) -> Any): ExitTransition = ExitTransition { height -> offsetY(targetOffset(IntSize(0, height))) }

    /** IntOffset's y: the low 32 bits. */
    private fun offsetY(offset: Any): Int = ((offset as IntOffset).a and 0xFFFFFFFFL).toInt()
}
