// Stand-in for Compose runtime's Composer: keeps remembered values in a slot table by group key and position, and emits plain Android views.
package androidx.compose.runtime

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/** One group of the slot table: its remembered values by position and its child groups by key. */
class SlotGroup internal constructor(val key: Int, val objectKey: Any?) {
    internal val slots = ArrayList<Any?>()
    internal val children = ArrayList<SlotGroup>()
    internal var node: Any? = null
}

/** A node that a group emits: a container view that the group's content fills. */
interface ComposeViewNode {
    fun viewFor(context: Context): ViewGroup
}

open class Composer internal constructor(@JvmField internal val composition: Composition) {

    private class Frame(val group: SlotGroup, val inserting: Boolean) {
        var slot = 0
        var child = 0
        var parentPushed = false
    }

    private val frames = ArrayList<Frame>()
    private val parents = ArrayList<ViewGroup>()
    private val localsStack = ArrayList<Map<CompositionLocal<*>, Any?>>()

    val context: Context get() = composition.context

    internal fun begin(root: SlotGroup, rootView: ViewGroup) {
        frames.clear(); parents.clear(); localsStack.clear()
        frames.add(Frame(root, root.slots.isEmpty() && root.children.isEmpty()))
        parents.add(rootView)
        localsStack.add(composition.parentLocals)
    }

    internal fun finish() {
        while (frames.size > 1) end(false)
        endFrame(frames.removeAt(frames.size - 1))
    }

    // ---- groups

    private fun startGroup(key: Int, objectKey: Any?) {
        val f = frames[frames.size - 1]
        val children = f.group.children
        var found = -1
        for (i in f.child until children.size) {
            val c = children[i]
            if (c.key == key && c.objectKey == objectKey) { found = i; break }
        }
        val g: SlotGroup
        val inserting: Boolean
        if (found == -1) {
            g = SlotGroup(key, objectKey)
            children.add(f.child, g)
            inserting = true
        } else {
            g = children.removeAt(found)
            children.add(f.child, g)
            inserting = f.inserting
        }
        f.child++
        frames.add(Frame(g, inserting))
    }

    private fun endFrame(f: Frame) {
        val g = f.group
        while (g.slots.size > f.slot) composition.forget(g.slots.removeAt(g.slots.size - 1))
        while (g.children.size > f.child) composition.forgetGroup(g.children.removeAt(g.children.size - 1))
        if (f.parentPushed) parents.removeAt(parents.size - 1)
    }

    fun startReplaceableGroup(key: Int) = startGroup(key, null)
    fun endReplaceableGroup() = end(false)
    fun startReplaceGroup(key: Int) = startGroup(key, null)
    @JvmOverloads
    fun endReplaceGroup(isNode: Boolean = false) = end(isNode)
    fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(key, dataKey)
    fun endMovableGroup() = end(false)
    fun startReusableGroup(key: Int, dataKey: Any?) = startGroup(key, dataKey)
    fun endReusableGroup() = end(false)
    fun startDefaults() = startGroup(-127, null)
    fun endDefaults() = end(false)

    fun startRestartGroup(key: Int): Composer {
        startGroup(key, null)
        return this
    }

    fun endRestartGroup(): ScopeUpdateScope? {
        end(false)
        return RecomposeScopeImpl()
    }

    /** Closes the innermost group; a node group also closes its view. */
    fun end(isNode: Boolean) {
        endFrame(frames.removeAt(frames.size - 1))
    }

    /** Everything is composed again from the root on each change, so nothing is skipped. */
    val skipping: Boolean get() = false
    fun isSkipping(): Boolean = skipping
    val defaultsInvalid: Boolean get() = true

    /** Keeps the rest of the current group as it is. */
    fun skipToGroupEnd() {
        val f = frames[frames.size - 1]
        f.slot = f.group.slots.size
        f.child = f.group.children.size
    }

    fun skipCurrentGroup() {
        val f = frames[frames.size - 1]
        if (f.child < f.group.children.size) f.child++
    }

    val inserting: Boolean get() = frames[frames.size - 1].inserting

    val compoundKeyHash: Int
        get() {
            var h = 0
            for (fr in frames) h = (h * 31) xor fr.group.key
            return h
        }

    // ---- slots

    fun rememberedValue(): Any? {
        val f = frames[frames.size - 1]
        val slots = f.group.slots
        return if (f.slot < slots.size) slots[f.slot++] else { slots.add(Empty); f.slot++; Empty }
    }

    fun updateRememberedValue(value: Any?) {
        val f = frames[frames.size - 1]
        val slots = f.group.slots
        if (f.slot == 0) { slots.add(0, value); f.slot = 1 } else {
            val old = slots[f.slot - 1]
            slots[f.slot - 1] = value
            if (old === value) return
            composition.forget(old)
        }
        composition.remembered(value)
    }

    private fun changedValue(value: Any?, same: (Any?) -> Boolean): Boolean {
        val f = frames[frames.size - 1]
        val slots = f.group.slots
        if (f.slot < slots.size) {
            val old = slots[f.slot]
            f.slot++
            if (old !== Empty && same(old)) return false
            slots[f.slot - 1] = value
            return true
        }
        slots.add(value); f.slot++
        return true
    }

    fun changed(value: Any?): Boolean = changedValue(value) { it == value }
    fun changed(value: Int): Boolean = changedValue(value) { it == value }
    fun changed(value: Long): Boolean = changedValue(value) { it == value }
    fun changed(value: Float): Boolean = changedValue(value) { it == value }
    fun changed(value: Double): Boolean = changedValue(value) { it == value }
    fun changed(value: Boolean): Boolean = changedValue(value) { it == value }
    fun changed(value: Char): Boolean = changedValue(value) { it == value }
    fun changed(value: Short): Boolean = changedValue(value) { it == value }
    fun changed(value: Byte): Boolean = changedValue(value) { it == value }
    fun changedInstance(value: Any?): Boolean = changedValue(value) { it === value }

    fun <T> cache(invalid: Boolean, block: () -> T): T {
        val v = rememberedValue()
        if (invalid || v === Empty) {
            val n = block()
            updateRememberedValue(n)
            return n
        }
        @Suppress("UNCHECKED_CAST")
        return v as T
    }

    // ---- composition locals

    val currentCompositionLocalMap: CompositionLocalMap
        get() = CompositionLocalMap(localsStack[localsStack.size - 1])

    /** The same map, in the getter's form that the decompiled files call. */
    fun currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

    fun <T> consume(key: CompositionLocal<T>): T {
        val map = localsStack[localsStack.size - 1]
        @Suppress("UNCHECKED_CAST")
        return if (map.containsKey(key)) map[key] as T else key.defaultValue(this)
    }

    fun startProviders(values: Array<out ProvidedValue<*>>) {
        val m = LinkedHashMap(localsStack[localsStack.size - 1])
        for (v in values) m[v.compositionLocal] = v.value
        localsStack.add(m)
    }

    fun endProviders() {
        localsStack.removeAt(localsStack.size - 1)
    }

    fun startProvider(value: ProvidedValue<*>) = startProviders(arrayOf(value))
    fun endProvider() = endProviders()

    fun buildContext(): CompositionContext = CompositionContext(composition, LinkedHashMap(localsStack[localsStack.size - 1]))

    // ---- nodes and views

    /** The node of the innermost node group. */
    private var currentNode: Any? = null

    fun startReusableNode() = startGroup(NodeKey, null)
    fun startNode() = startGroup(NodeKey, null)

    fun <T> createNode(factory: () -> T) {
        val f = frames[frames.size - 1]
        val node = factory()
        f.group.node = node
        attachNode(f, node)
    }

    fun useNode() {
        val f = frames[frames.size - 1]
        attachNode(f, f.group.node)
    }

    private fun attachNode(f: Frame, node: Any?) {
        currentNode = node
        if (node is ComposeViewNode) {
            val view = node.viewFor(context)
            (view.parent as? ViewGroup)?.removeView(view)
            view.removeAllViews()
            addView(view)
            parents.add(view)
            f.parentPushed = true
        }
    }

    fun endNode() = end(true)

    fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (currentNode as T).block(value)
    }

    fun recordSideEffect(effect: () -> Unit) = composition.sideEffect(effect)

    /** Adds a view to the innermost container. */
    fun addView(view: View) {
        parents[parents.size - 1].addView(view)
    }

    /** Adds a container and fills it with content. */
    fun <G : ViewGroup> addContainer(view: G, content: () -> Unit): G {
        addView(view)
        parents.add(view)
        try { content() } finally { parents.removeAt(parents.size - 1) }
        return view
    }

    /** A vertical or horizontal linear layout, the container of every layout here. */
    fun linearLayout(vertical: Boolean): LinearLayout =
        LinearLayout(context).apply { orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL }

    // ---- the applier, which app/ui/util2 asks for
    /** The applier of the place being composed: the view container that takes what is emitted there. */
    val applier: Applier<*>
        get() = ViewApplier(parents[parents.size - 1])

    companion object {
        /** The value of a slot that holds nothing yet. */
        @JvmField
        val Empty: Any = object { override fun toString() = "Empty" }
        internal const val NodeKey = 125

        /** The composer of the composition that runs now. */
        @JvmStatic
        var current: Composer? = null
            internal set
    }
}

/** Holds the lambda that composes a restartable composable again. */
interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

open class RecomposeScopeImpl : ScopeUpdateScope, RecomposeScope {
    @JvmField
    var d: Function2<*, *, *>? = null
    override fun updateScope(block: (Composer, Int) -> Unit) { d = block }
    override fun invalidate() { Composer.current?.composition?.invalidate() }
}

interface RecomposeScope {
    fun invalidate()
}

/** The composer of the composition that runs now; composables without a composer parameter use it. */
val currentComposer: Composer
    get() = Composer.current ?: error("Not in a composition")

val currentCompositeKeyHash: Int get() = currentComposer.compoundKeyHash

val currentRecomposeScope: RecomposeScope get() = RecomposeScopeImpl()

private const val changedLowBitMask = 0x12492492
private const val changedHighBitMask = changedLowBitMask shl 1
private const val changedMask = (changedLowBitMask or changedHighBitMask).inv()

/**
 * Compose's updateChangedFlags: a parameter passed on as "static" stays static, and one passed as
 * "different" or "same" becomes "uncertain" for the restarted call.
 */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and changedLowBitMask
    val highBits = flags and changedHighBitMask
    return (flags and changedMask) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}
