// Stand-in for Compose runtime's helpers (mutableStateOf, structuralEqualityPolicy, updateChangedFlags, CompositionLocalProvider, Updater.set) under the names that the files use.
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** A MutableState as the decompiled files see it: getValue and setValue. */
class StateHolder<T> internal constructor(private val state: MutableState<T>) {
    fun getValue(): T = state.value
    fun setValue(value: T) {
        state.value = value
    }
}

object ComposerHelpers {
    @JvmStatic
    fun <T> createState(value: T, policy: SnapshotMutationPolicy<T>): StateHolder<T> = StateHolder(mutableStateOf(value, policy))

    /** Compose's updateChangedFlags: keeps the changed bits that a restart passes on. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** CompositionLocalProvider(value) { content } with the composer passed by hand. */
    @JvmStatic
    fun compositionLocalProvider(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<androidx.compose.runtime.Composer, Int, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.startProvider(value)
        content.invoke(composer, 0)
        composer.endProvider()
    }

    /** Updater.set: hands value to the current node through setter when it changed (T.f_2.E). */
    @JvmStatic
    fun set(composer: androidx.compose.runtime.Composer, value: Any?, setter: Function2<*, *, *>) = T.f_2.E(composer, value, setter)
}

object ComposerKey {
    @JvmField
    val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
