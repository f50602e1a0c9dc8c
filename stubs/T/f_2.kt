// Stand-in for Compose runtime's functions that R8 placed in T.f_2: rememberCompositionContext (B), rememberUpdatedState (C), mutableStateOf (z) and Updater.set (E).
package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

object f_2 {
    /** rememberCompositionContext */
    @JvmStatic
    fun B(composer: Composer): CompositionContext = composer.buildContext()

    /** rememberUpdatedState: a remembered State that holds the newest value passed in. */
    @JvmStatic
    fun C(value: Any?, composer: Composer): State<Any?> {
        var slot = composer.rememberedValue()
        if (slot === Composer.Empty) {
            slot = mutableStateOf(value)
            composer.updateRememberedValue(slot)
        }
        @Suppress("UNCHECKED_CAST")
        val state = slot as MutableState<Any?>
        state.value = value
        return state
    }

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun z(value: Any?, policy: SnapshotMutationPolicy<Any?>): g0_2 = g0_2(value, policy)

    /** Updater.set: hands the value to the current node when it is new or has changed. */
    @JvmStatic
    fun E(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        val old = composer.rememberedValue()
        if (composer.inserting || old != value) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply<Any?, Any?>(value) { v -> (setter as Function2<Any?, Any?, Any?>).invoke(this, v) }
        }
    }
}
