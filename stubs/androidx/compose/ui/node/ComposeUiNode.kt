// Stand-in for Compose UI's ComposeUiNode: the layout node's type, with its constructor and setters (D0.k_2's, under their real names).
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LayoutNode

interface ComposeUiNode {
    companion object {
        val Constructor: () -> ComposeUiNode = D0.k_2.b

        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { D0.k_2.d(this as LayoutNode, it) }

        val SetResolvedCompositionLocals: ComposeUiNode.(Any?) -> Unit = { D0.k_2.e(this as LayoutNode, it) }

        val SetMeasurePolicy: ComposeUiNode.(Any?) -> Unit = { D0.k_2.f(this as LayoutNode, it) }

        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { D0.k_2.g(this as LayoutNode, it) }
    }
}
