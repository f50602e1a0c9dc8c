/*
 * Holds a target offset and, when invokeSuspend runs, animates the Animatable to it using
 * DISPATCHER as the animation spec.
 */
package app.galratra

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

class OffsetSaveCoroutine(
    private val animatable: Animatable<Offset, AnimationVector2D>,
    private val position: Offset
) {
    suspend fun invokeSuspend() {
        animatable.animateTo(position, DISPATCHER)
    }
}
