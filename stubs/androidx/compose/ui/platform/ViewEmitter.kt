// Stand-in for Compose UI's node tree: what the composables emit, as plain Android views (no measuring or drawing).
package androidx.compose.ui.platform

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.ComposeViewNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.semantics.SemanticsModifierElement
import androidx.compose.ui.semantics.SemanticsProperties

/** A modifier element that makes its view clickable. */
interface ClickableModifier : Modifier.Element {
    val clickEnabled: Boolean
    val clickLabel: String?
    fun performClick()
}

/** Gives a view what its modifier asks of it: a click listener, a description, a tag. */
fun applyModifier(view: View, modifier: Modifier?, composer: Composer = currentComposer) {
    if (modifier == null) return
    val m = composer.materialize(modifier)
    m.foldIn(Unit) { _, e ->
        when (e) {
            is ClickableModifier -> {
                view.isClickable = true
                view.isEnabled = e.clickEnabled
                view.setOnClickListener { e.performClick() }
            }
            is SemanticsModifierElement -> {
                val config = e.configuration()
                config.getOrNull(SemanticsProperties.ContentDescription)?.let { view.contentDescription = it.joinToString(" ") }
                config.getOrNull(SemanticsProperties.TestTag)?.let { view.tag = it }
                if (e.clearChildren && view is ViewGroup) {
                    view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
            }
        }
    }
}

/** Emits a text view. */
fun emitText(text: CharSequence, modifier: Modifier?, composer: Composer = currentComposer): TextView {
    val view = TextView(composer.context)
    view.text = text
    applyModifier(view, modifier, composer)
    composer.addView(view)
    return view
}

/** Emits a linear layout that the content fills. */
fun emitLayout(vertical: Boolean, modifier: Modifier?, composer: Composer = currentComposer, content: () -> Unit): LinearLayout {
    val view = composer.linearLayout(vertical)
    applyModifier(view, modifier, composer)
    return composer.addContainer(view, content)
}

/** Emits an empty view (a spacer, a divider, a drawing). */
fun emitEmpty(modifier: Modifier?, composer: Composer = currentComposer): View {
    val view = View(composer.context)
    applyModifier(view, modifier, composer)
    composer.addView(view)
    return view
}

/** An icon's view: its description, and the name of the vector or drawable that it shows (nothing is drawn). */
class IconView(context: android.content.Context, val name: String?) : View(context)

/** Emits an icon: a view that carries its description and the name of [icon] (a vector, a painter or a drawable resource id). */
fun emitIcon(contentDescription: String?, modifier: Modifier?, composer: Composer = currentComposer, icon: Any? = null): View {
    val resources = composer.context.resources
    val id = (icon as? androidx.compose.ui.graphics.painter.Painter)?.resId ?: icon as? Int
    val name = (icon as? vector.ImageVector)?.name ?: id?.let { runCatching { resources.getResourceEntryName(it) }.getOrNull() }
    val view = IconView(composer.context, name)
    view.contentDescription = contentDescription
    applyModifier(view, modifier, composer)
    composer.addView(view)
    return view
}

/** A layout node: a linear layout whose orientation comes from its measure policy and whose click and semantics come from its modifier. */
open class LayoutNode : ComposeViewNode, androidx.compose.ui.node.ComposeUiNode {
    private var view: LinearLayout? = null
    @JvmField var measurePolicy: Any? = null
    @JvmField var modifier: Modifier = Modifier
    @JvmField var compositionLocalMap: Any? = null
    @JvmField var compositeKeyHash: Int = 0

    override fun viewFor(context: android.content.Context): LinearLayout {
        val v = view ?: LinearLayout(context).also { view = it }
        v.orientation = if ((measurePolicy as? RowColumnPolicy)?.vertical == false) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        return v
    }

    fun applyPolicy(policy: Any?) {
        measurePolicy = policy
        view?.orientation = if ((policy as? RowColumnPolicy)?.vertical == false) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
    }

    fun applyModifier(modifier: Modifier) {
        this.modifier = modifier
        view?.let { applyModifier(it, modifier) }
    }

    // ---- the modifier nodes and collapsed semantics, which app/ui/util2 reads
    private var chainModifier: Modifier? = null
    private var chain: androidx.compose.ui.node.NodeChain? = null

    /** The modifier's nodes from a head node: a semantics element makes a semantics node (kind 8); each node's aggregate holds the kinds of it and the nodes after it. */
    val nodes: androidx.compose.ui.node.NodeChain
        get() {
            chain?.let { if (chainModifier === modifier) return it }
            val head = object : Modifier.Node() {}
            var last: Modifier.Node = head
            modifier.foldIn(Unit) { _, e ->
                val node = if (e is androidx.compose.ui.semantics.SemanticsModifierElement) androidx.compose.ui.semantics.CoreSemanticsModifierNode(e)
                else object : Modifier.Node() {}
                node.parent = last
                last.child = node
                last = node
            }
            var n: Modifier.Node? = last
            var aggregate = 0
            while (n != null) {
                aggregate = aggregate or n.kindSet
                n.aggregateChildKindSet = aggregate
                n = n.parent
            }
            return androidx.compose.ui.node.NodeChain(head).also { chain = it; chainModifier = modifier }
        }

    /** The semantics that the modifier's semantics elements set, together; null when it has none. */
    val collapsedSemantics: androidx.compose.ui.semantics.SemanticsConfiguration?
        get() {
            var config: androidx.compose.ui.semantics.SemanticsConfiguration? = null
            modifier.foldIn(Unit) { _, e ->
                if (e is androidx.compose.ui.semantics.SemanticsModifierElement) {
                    val c = config ?: androidx.compose.ui.semantics.SemanticsConfiguration().also { config = it }
                    e.properties.invoke(c)
                }
            }
            return config
        }
}

/** The measure policy of a column or a row: only its direction is used. */
open class RowColumnPolicy(@JvmField val vertical: Boolean, @JvmField val arrangement: Any?, @JvmField val alignment: Any?)
