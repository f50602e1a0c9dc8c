// Stand-in for Compose runtime's Composer under its machine name, with the machine names of its members.
package T

import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.RecomposeScopeImpl

open class r_2 internal constructor(composition: Composition) : androidx.compose.runtime.Composer(composition) {
    /** startRestartGroup */
    fun W(key: Int): r_2 { startRestartGroup(key); return this }
    /** endRestartGroup */
    fun s(): RecomposeScopeImpl? = endRestartGroup() as RecomposeScopeImpl?
    /** startReplaceableGroup */
    fun U(key: Int) = startReplaceableGroup(key)
    /** end */
    fun q(isNode: Boolean) = end(isNode)
    /** rememberedValue */
    fun I(): Any? = rememberedValue()
    /** updateRememberedValue */
    fun e0(value: Any?) = updateRememberedValue(value)
    /** changed */
    fun f(value: Any?): Boolean = changed(value)
    /** changedInstance */
    fun h(value: Any?): Boolean = changedInstance(value)
    /** skipping */
    fun z(): Boolean = skipping
    /** skipToGroupEnd */
    fun N() = skipToGroupEnd()
    /** consume */
    fun <T> k(key: CompositionLocal<T>): T = consume(key)
    /** compoundKeyHash */
    val P: Int get() = compoundKeyHash
    /** inserting */
    val O: Boolean get() = inserting
    /** currentCompositionLocalMap */
    fun m() = currentCompositionLocalMap
    /** startReusableNode */
    fun Y() = startReusableNode()
    /** createNode */
    fun <T> l(factory: () -> T) = createNode(factory)
    /** useNode */
    fun h0() = useNode()

    // ---- members that app/util4 and app/ui/util2 call
    /** changed(Boolean) */
    fun g(value: Boolean): Boolean = changed(value)
    /** changed(Int) */
    fun d(value: Int): Boolean = changed(value)
    /** changed(Long) */
    fun e(value: Long): Boolean = changed(value)
    /** startDefaults */
    fun P() = startDefaults()
    /** endDefaults */
    fun r() = endDefaults()
    /** getDefaultsInvalid */
    fun y(): Boolean = defaultsInvalid
    /** startReplaceGroup */
    fun V(key: Int) = startReplaceGroup(key)
}
