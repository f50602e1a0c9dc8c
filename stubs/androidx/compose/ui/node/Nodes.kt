// Stand-in for Compose UI's modifier-node types: DelegatableNode, SemanticsModifierNode, DelegatingNode, NodeChain, and LayoutNode (the emitted layout node).
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias LayoutNode = androidx.compose.ui.platform.LayoutNode

interface DelegatableNode {
    val node: Modifier.Node
}

/** A node that sets semantics (kind bit 8). */
interface SemanticsModifierNode : DelegatableNode {
    val shouldMergeDescendantSemantics: Boolean get() = false
    fun SemanticsPropertyReceiver.applySemantics()
}

/** A node that hands some of its work to other nodes, its delegates. */
abstract class DelegatingNode : Modifier.Node() {
    var delegate: Modifier.Node? = null
}

/** A layout node's modifier nodes, from the head. */
class NodeChain(val head: Modifier.Node)
