// Stand-in for Compose runtime's remember and effects: remembered by the calling site, effects run once per key.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Each call site has its own group, keyed by its calculation's class, so a value stays with its place. */
private fun siteKey(block: Any): Int = block.javaClass.name.hashCode()

internal fun <T> rememberAt(site: Any, keys: Array<out Any?>, calculation: () -> T): T {
    val c = currentComposer
    c.startReplaceableGroup(siteKey(site))
    var invalid = false
    for (k in keys) invalid = invalid or c.changed(k)
    val v = c.cache(invalid, calculation)
    c.end(false)
    return v
}

fun <T> remember(calculation: () -> T): T {
    val c = currentComposer
    // Unlike Compose, whose remember takes the next slot of the calling group, this stub opens a
    // child group keyed by the lambda's class name.
    c.startReplaceableGroup(siteKey(calculation))
    val v = c.cache(false, calculation)
    c.end(false)
    return v
}

fun <T> remember(key1: Any?, calculation: () -> T): T {
    val c = currentComposer
    c.startReplaceableGroup(siteKey(calculation))
    val v = c.cache(c.changed(key1), calculation)
    c.end(false)
    return v
}

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T {
    val c = currentComposer
    c.startReplaceableGroup(siteKey(calculation))
    val invalid = c.changed(key1) or c.changed(key2)
    val v = c.cache(invalid, calculation)
    c.end(false)
    return v
}

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T {
    val c = currentComposer
    c.startReplaceableGroup(siteKey(calculation))
    val invalid = c.changed(key1) or c.changed(key2) or c.changed(key3)
    val v = c.cache(invalid, calculation)
    c.end(false)
    return v
}

fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val c = currentComposer
    c.startReplaceableGroup(siteKey(calculation))
    var invalid = false
    for (k in keys) invalid = invalid or c.changed(k)
    val v = c.cache(invalid, calculation)
    c.end(false)
    return v
}

/** Starts its block in the composition's scope when remembered and cancels it when forgotten. */
class LaunchedEffectImpl(
    private val parentCoroutineContext: CoroutineContext,
    private val task: suspend CoroutineScope.() -> Unit
) : RememberObserver {
    private val scope = CoroutineScope(parentCoroutineContext)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        job?.cancel()
        job = null
    }
}

private fun effectContext(): CoroutineContext = currentComposer.composition.effectCoroutineContext

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val ctx = effectContext()
    rememberAt(block, arrayOf(key1)) { LaunchedEffectImpl(ctx, block) }
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val ctx = effectContext()
    rememberAt(block, arrayOf(key1, key2)) { LaunchedEffectImpl(ctx, block) }
}

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    val ctx = effectContext()
    rememberAt(block, arrayOf(key1, key2, key3)) { LaunchedEffectImpl(ctx, block) }
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val ctx = effectContext()
    rememberAt(block, keys) { LaunchedEffectImpl(ctx, block) }
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() { onDisposeEffect() }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private val InternalDisposableEffectScope = DisposableEffectScope()

/** Runs its effect when remembered and the effect's onDispose when forgotten. */
class DisposableEffectImpl(
    private val effect: DisposableEffectScope.() -> DisposableEffectResult
) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = InternalDisposableEffectScope.effect()
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {}
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberAt(effect, arrayOf(key1)) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberAt(effect, arrayOf(key1, key2)) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberAt(effect, keys) { DisposableEffectImpl(effect) }
}

/** Runs after each composition that reaches it. */
fun SideEffect(effect: () -> Unit) {
    currentComposer.recordSideEffect(effect)
}

/** A coroutine scope that lives as long as the caller stays in the composition. */
class CompositionScopedCoroutineScopeCanceller(val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() { coroutineScope.cancel() }
    override fun onAbandoned() { coroutineScope.cancel() }
}

fun rememberCoroutineScope(getContext: () -> CoroutineContext = { kotlin.coroutines.EmptyCoroutineContext }): CoroutineScope {
    val composer = currentComposer
    val wrapper = rememberAt(getContext, emptyArray()) {
        val parent = composer.composition.effectCoroutineContext
        CompositionScopedCoroutineScopeCanceller(CoroutineScope(parent + Job(parent[Job]) + getContext()))
    }
    return wrapper.coroutineScope
}

fun rememberCompositionContext(): CompositionContext {
    val composer = currentComposer
    return composer.buildContext()
}

/** Composes content under a key, so its remembered values go with the key. */
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val c = currentComposer
    c.startMovableGroup(0x2f5a1, if (keys.size == 1) keys[0] else keys.toList())
    val v = block()
    c.end(false)
    return v
}
