// Stand-in for Compose UI's SemanticsNode and the node that a semantics modifier element makes (CoreSemanticsModifierNode).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode

/** The semantics of one layout node: its outermost semantics node and the configuration it sets. */
class SemanticsNode(
    val outerSemanticsNode: Modifier.Node,
    val mergingEnabled: Boolean,
    val layoutNode: LayoutNode,
    val unmergedConfig: SemanticsConfiguration
) {
    val config: SemanticsConfiguration get() = unmergedConfig
}

/** The node of a semantics modifier element (kind bit 8). */
class CoreSemanticsModifierNode(private val element: SemanticsModifierElement) : Modifier.Node(), SemanticsModifierNode {
    init {
        kindSet = 8
    }

    override val shouldMergeDescendantSemantics: Boolean get() = element.mergeDescendants

    override fun SemanticsPropertyReceiver.applySemantics() {
        element.properties.invoke(this)
    }
}
