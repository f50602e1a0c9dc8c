// Stand-in for Compose runtime's Applier, ComposeNode and Updater: a node made once at its place and updated with the values that changed.
package androidx.compose.runtime

import android.view.ViewGroup

/** What the nodes emitted at a place go into. */
interface Applier<N> {
    val current: N
}

/** The applier of the plain views that the composables emit. */
class ViewApplier(override val current: ViewGroup) : Applier<ViewGroup>

/** Hands a node the values that are new or have changed. */
class Updater<T> @PublishedApi internal constructor(@PublishedApi internal val composer: Composer) {
    fun <V> set(value: V, block: T.(V) -> Unit) {
        val old = composer.rememberedValue()
        if (composer.inserting || old != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}

/** Emits a node: made by the factory the first time, then updated. */
@Suppress("UNUSED_PARAMETER")
inline fun <T : Any, reified E : Applier<*>> ComposeNode(noinline factory: () -> T, update: Updater<T>.() -> Unit) {
    val composer = currentComposer
    composer.startNode()
    if (composer.inserting) composer.createNode(factory) else composer.useNode()
    Updater<T>(composer).update()
    composer.endNode()
}
