// Stand-in for Compose runtime's functions that R8 placed in T.f_2: rememberCompositionContext (B), rememberUpdatedState (C), mutableStateOf (z), Updater.set (E), mutableIntStateOf (y), derivedStateOf (t), collectAsState (p), CompositionLocalProvider (a) and updateChangedFlags (J).
package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState

object f_2 {
    /** updateChangedFlags: a restart passes its changed flags on with "same" bits turned to "static"; the stand-in reads no flags. */
    @JvmStatic
    fun J(flags: Int): Int {
        val lowBits = flags and CHANGED_LOW_BITS
        val highBits = flags and (CHANGED_LOW_BITS shl 1)
        return (flags and (CHANGED_LOW_BITS or (CHANGED_LOW_BITS shl 1)).inv()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    private const val CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0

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

    // ---- what app/util5 calls: mutableIntStateOf (y), derivedStateOf (t), collectAsState (p), CompositionLocalProvider (a)
    /** mutableIntStateOf(value) */
    @JvmStatic
    fun y(value: Int): androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

    /** derivedStateOf(policy, calculation) */
    @JvmStatic
    fun t(policy: SnapshotMutationPolicy<Any?>, calculation: Function0<*>): State<Any?> =
        androidx.compose.runtime.derivedStateOf(policy) { calculation.invoke() }

    /** StateFlow.collectAsState(context): a State that follows the flow while the caller stays in the composition. */
    @JvmStatic
    fun p(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer, changed: Int): State<Any?> {
        composer.startReplaceableGroup(-1439883919)
        @Suppress("UNCHECKED_CAST")
        val state = (flow as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
        composer.end(false)
        return state
    }

    /** CompositionLocalProvider(value, content) */
    @JvmStatic
    fun a(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        composer.startProvider(value)
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
        composer.endProvider()
    }

    // ---- what app/text/BrushSpan calls
    /** derivedStateOf(calculation) */
    @JvmStatic
    fun u(calculation: Function0<*>): J_2 = J_2 { calculation.invoke() }
}
