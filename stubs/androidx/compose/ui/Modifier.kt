// Stand-in for Compose UI's Modifier: the chain is kept as data; clickable and semantics elements reach the emitted views.
package androidx.compose.ui

interface Modifier {
    fun then(other: Modifier): Modifier =
        if (other === Modifier) this else if (this === Modifier) other else CombinedModifier(this, other)

    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun any(predicate: (Element) -> Boolean): Boolean = foldIn(false) { acc, e -> acc || predicate(e) }

    fun all(predicate: (Element) -> Boolean): Boolean = foldIn(true) { acc, e -> acc && predicate(e) }

    /** One link of the chain. */
    interface Element : app.ui.Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    /** The empty modifier. */
    companion object : app.ui.Modifier {
        override fun then(other: Modifier): Modifier = other
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun toString() = "Modifier"
    }

    // ---- Modifier.Node, which app/ui/util2 walks
    /** A node of a layout node's modifier chain: its kind bits, the kind bits of the nodes after it, and its neighbours. */
    abstract class Node {
        open val node: Node get() = this
        var kindSet: Int = 0
        var aggregateChildKindSet: Int = 0
        var parent: Node? = null
        var child: Node? = null
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : app.ui.Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
    override fun toString() = "[" + foldIn("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}

/** A modifier element that only records what the caller asked for (layout, drawing and the like). */
open class RecordedModifier(@JvmField val name: String, vararg values: Any?) : Modifier.Element {
    @JvmField
    val values: List<Any?> = values.toList()
    override fun equals(other: Any?) = other is RecordedModifier && other.javaClass == javaClass && name == other.name && values == other.values
    override fun hashCode() = name.hashCode() * 31 + values.hashCode()
    override fun toString() = "$name$values"
}

/** A modifier whose elements are made in the composition. */
class ComposedModifier(@JvmField val factory: Function3<Modifier, androidx.compose.runtime.Composer, Int, Modifier>) : Modifier.Element

fun Modifier.composed(factory: Modifier.() -> Modifier): Modifier =
    then(ComposedModifier { m, _, _ -> m.factory() })

/** Replaces composed elements by what they make, in the running composition. */
fun androidx.compose.runtime.Composer.materialize(modifier: Modifier): Modifier {
    if (modifier.all { it !is ComposedModifier }) return modifier
    return modifier.foldIn(Modifier as Modifier) { acc, e ->
        if (e is ComposedModifier) {
            startReplaceableGroup(0x48ae8da7)
            val made = e.factory.invoke(Modifier, this, 0)
            end(false)
            acc.then(materialize(made))
        } else acc.then(e)
    }
}
