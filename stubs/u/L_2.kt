// Stand-in for Compose animation's rememberSplineBasedDecay under its machine name: the decay, kept as data (nothing is animated here).
package u

import androidx.compose.runtime.Composer

object L_2 {
    /** rememberSplineBasedDecay() */
    @JvmStatic
    fun a(composer: Composer): Any = SplineBasedDecay

    private object SplineBasedDecay {
        override fun toString() = "SplineBasedDecay"
    }
}
