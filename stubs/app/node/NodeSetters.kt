// Stand-in for Compose UI's ComposeUiNode.Companion (the layout node's constructor and setters) under the name app.node.NodeSetters that the text-field files use: the machine-named one (D0.k_2).
package app.node

object NodeSetters {
    @JvmField val constructor = D0.k_2.b
    @JvmField val setMeasurePolicy = D0.k_2.f
    @JvmField val setCompositionLocalMap = D0.k_2.e
    @JvmField val setCompositeKeyHash = D0.k_2.g
    @JvmField val setModifier = D0.k_2.d
}
