// Stand-in for Compose runtime's Composition and Recomposer: composes content into a view group and composes it again when a State that it read changes.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Runs coroutines on the main looper, as Compose's own dispatcher does. */
object AndroidUiDispatcher : CoroutineDispatcher() {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
    @JvmStatic
    val Main: CoroutineDispatcher get() = this
}

/** Told when a value is remembered by a composition and when it leaves it. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

/** Where a composition sits inside another: the parent's locals and coroutine context. */
open class CompositionContext internal constructor(
    internal val parent: Composition?,
    internal val locals: Map<CompositionLocal<*>, Any?>
)

class Composition(
    internal val context: Context,
    private val rootView: ViewGroup,
    parent: CompositionContext? = null
) {
    internal val parentLocals: Map<CompositionLocal<*>, Any?> = parent?.locals ?: emptyMap()
    private val root = SlotGroup(0, null)
    private var content: (() -> Unit)? = null
    private var composing = false
    private var scheduled = false
    private var disposed = false
    private val handler = Handler(Looper.getMainLooper())
    private val pendingRemembered = ArrayList<RememberObserver>()
    private val pendingForgotten = ArrayList<RememberObserver>()
    private val pendingSideEffects = ArrayList<() -> Unit>()
    internal val effectCoroutineContext: CoroutineContext =
        SupervisorJob(parent?.parent?.effectCoroutineContext?.get(kotlinx.coroutines.Job)) + AndroidUiDispatcher
    internal val effectScope = CoroutineScope(effectCoroutineContext)

    val isDisposed: Boolean get() = disposed

    fun setContent(content: () -> Unit) {
        this.content = content
        compose()
    }

    /** Composes the content again from the root; remembered values stay in their slots. */
    fun compose() {
        val c = content ?: return
        if (disposed) return
        scheduled = false
        val previous = Composer.current
        val composer = app.runtime.Composer(this)
        composing = true
        rootView.removeAllViews()
        composer.begin(root, rootView)
        Composer.current = composer
        try {
            c()
            composer.finish()
        } finally {
            Composer.current = previous
            composing = false
        }
        applyChanges()
    }

    private fun applyChanges() {
        val forgotten = ArrayList(pendingForgotten); pendingForgotten.clear()
        for (o in forgotten) o.onForgotten()
        val remembered = ArrayList(pendingRemembered); pendingRemembered.clear()
        for (o in remembered) o.onRemembered()
        val effects = ArrayList(pendingSideEffects); pendingSideEffects.clear()
        for (e in effects) e()
    }

    /** Schedules a new composition on the main looper. */
    fun invalidate() {
        if (scheduled || disposed) return
        scheduled = true
        handler.post { if (scheduled) compose() }
    }

    internal fun remembered(value: Any?) {
        if (value is RememberObserver) pendingRemembered.add(value)
    }

    internal fun forget(value: Any?) {
        if (value is RememberObserver) {
            if (!pendingRemembered.remove(value)) pendingForgotten.add(value)
        }
    }

    internal fun forgetGroup(group: SlotGroup) {
        for (s in group.slots) forget(s)
        for (c in group.children) forgetGroup(c)
    }

    internal fun sideEffect(effect: () -> Unit) {
        pendingSideEffects.add(effect)
    }

    internal fun observe(state: Any) {
        if (composing) StateObservers.add(state, this)
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        forgetGroup(root)
        root.slots.clear(); root.children.clear()
        applyChanges()
        effectScope.cancel()
        StateObservers.removeComposition(this)
    }
}

/** Which compositions read which State during their last composition. */
internal object StateObservers {
    private val readers = java.util.WeakHashMap<Any, MutableSet<Composition>>()

    fun add(state: Any, composition: Composition) {
        readers.getOrPut(state) { LinkedHashSet() }.add(composition)
    }

    fun changed(state: Any) {
        val set = readers[state] ?: return
        for (c in set.toList()) c.invalidate()
    }

    fun removeComposition(composition: Composition) {
        for (s in readers.values) s.remove(composition)
    }
}
