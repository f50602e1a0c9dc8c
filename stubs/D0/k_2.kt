// Stand-in for Compose UI's ComposeUiNode.Companion under its machine name: the layout node's constructor and setters.
package D0

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LayoutNode

object k_2 {
    /** Constructor */
    @JvmField
    val b: Function0<LayoutNode> = { LayoutNode() }

    /** SetModifier */
    @JvmField
    val d: Function2<LayoutNode, Modifier, Unit> = { node, modifier -> node.applyModifier(modifier) }

    /** SetResolvedCompositionLocals */
    @JvmField
    val e: Function2<LayoutNode, Any?, Unit> = { node, locals -> node.compositionLocalMap = locals }

    /** SetMeasurePolicy */
    @JvmField
    val f: Function2<LayoutNode, Any?, Unit> = { node, policy -> node.applyPolicy(policy) }

    /** SetCompositeKeyHash */
    @JvmField
    val g: Function2<LayoutNode, Int, Unit> = { node, hash -> node.compositeKeyHash = hash }
}
