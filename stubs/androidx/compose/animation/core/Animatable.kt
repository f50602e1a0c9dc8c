// Stand-in for Compose animation's Animatable, AnimationVector2D and SpringSpec: nothing is animated here, so animateTo takes the target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

class AnimationVector2D(val v1: Float, val v2: Float) {
    override fun equals(other: Any?) = other is AnimationVector2D && other.v1 == v1 && other.v2 == v2
    override fun hashCode() = 31 * v1.hashCode() + v2.hashCode()
    override fun toString() = "AnimationVector2D: v1 = $v1, v2 = $v2"
}

class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null)

class Animatable<T, V>(initialValue: T, val typeConverter: Any? = null, val visibilityThreshold: T? = null) {
    private val state = mutableStateOf(initialValue)

    val value: T get() = state.value

    var targetValue: T = initialValue
        private set

    /**
     * Ignores the spec and jumps to the target at once, unlike Compose, which animates there over
     * time.
     */
    suspend fun animateTo(targetValue: T, animationSpec: Any? = null) = snapTo(targetValue)

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }
}
