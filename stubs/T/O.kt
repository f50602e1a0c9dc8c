// Stand-in for Compose runtime's effects that R8 placed in T.O: DisposableEffect (b), SideEffect (f), createCompositionCoroutineScope (g) and LaunchedEffect with one key (d) or two (e).
package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object O {
    /** DisposableEffect(key1, effect): the effect runs when remembered and again when the key changes. */
    @JvmStatic
    fun b(key1: Any?, effect: Function1<*, *>, composer: Composer) {
        composer.startReplaceableGroup(-1371986847)
        val invalid = composer.changed(key1)
        composer.cache(invalid) {
            @Suppress("UNCHECKED_CAST")
            DisposableEffectImpl { (effect as Function1<DisposableEffectScope, DisposableEffectResult>).invoke(this) }
        }
        composer.end(false)
    }

    /** SideEffect: runs after the composition that reaches it. */
    @JvmStatic
    fun f(effect: Function0<*>, composer: Composer) {
        composer.recordSideEffect { effect.invoke() }
    }

    /** createCompositionCoroutineScope: a scope under the composition's effect context. */
    @JvmStatic
    fun g(context: CoroutineContext, composer: Composer): CoroutineScope {
        val parent = composer.composition.effectCoroutineContext
        return CoroutineScope(parent + Job(parent[Job]) + context)
    }

    // ---- what app/util5 calls: LaunchedEffect with one key (d) and with two (e)
    /** LaunchedEffect(key1, block): the block runs when remembered and again when the key changes. */
    @JvmStatic
    fun d(composer: Composer, key1: Any?, block: Any) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit)
    }

    /** LaunchedEffect(key1, key2, block) */
    @JvmStatic
    fun e(key1: Any?, key2: Any?, block: Any, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }
}
