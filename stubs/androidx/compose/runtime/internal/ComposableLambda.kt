// Stand-in for Compose runtime's ComposableLambdaImpl: a composable lambda that composes its block inside a group of its own key.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

open class ComposableLambdaImpl(
    @JvmField val key: Int,
    @JvmField val tracked: Boolean,
    block: Any?
) : Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?> {

    private var _block: Any? = block

    /**
     * Only stores the block; in Compose, update also invalidates the recompose scopes of a tracked
     * lambda when it gets a different block.
     */
    fun update(block: Any?) {
        _block = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Composer, changed: Int): Any? {
        c.startReplaceableGroup(key)
        val r = (_block as Function2<Composer, Int, Any?>).invoke(c, changed)
        c.end(false)
        return r
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? {
        c.startReplaceableGroup(key)
        val r = (_block as Function3<Any?, Composer, Int, Any?>).invoke(p1, c, changed)
        c.end(false)
        return r
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? {
        c.startReplaceableGroup(key)
        val r = (_block as Function4<Any?, Any?, Composer, Int, Any?>).invoke(p1, p2, c, changed)
        c.end(false)
        return r
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? {
        c.startReplaceableGroup(key)
        val r = (_block as Function5<Any?, Any?, Any?, Composer, Int, Any?>).invoke(p1, p2, p3, c, changed)
        c.end(false)
        return r
    }
}

typealias ComposableLambda = ComposableLambdaImpl

/** A composable lambda remembered at its place; the newest block is kept in it. */
fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl {
    composer.startReplaceableGroup(key)
    var v = composer.rememberedValue()
    if (v === Composer.Empty) {
        v = composable.ComposableLambda(key, block, tracked)
        composer.updateRememberedValue(v)
    } else {
        (v as ComposableLambdaImpl).update(block)
    }
    composer.end(false)
    return v as ComposableLambdaImpl
}

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambdaImpl =
    composableLambda(composer, key, tracked, block)

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    composable.ComposableLambda(key, block, tracked)
