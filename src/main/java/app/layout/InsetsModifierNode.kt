/*
 * Supplies a modifier-local under InsetsLocals.key that unions this node's fixed insets with the
 * value ancestors provide under that key. Each onModifierLocalsChanged call builds a new
 * MaxIntrinsicUnion and stores it in state, and getValue returns whatever that state holds.
 */
package app.layout

import modifier.ModifierLocalKey
import modifier.ModifierLocalProvider
import modifier.ModifierLocalReadScope
import modifier.ModifierNode
import runtime.ComposerHelpers
import runtime.ComposerKey

class InsetsModifierNode(
    val insets: FixedInsets
) : ModifierNode, ModifierLocalProvider {
    /**
     * Holds zero insets until the first modifier-locals change replaces them with a union.
     */
    val state = ComposerHelpers.createState(FixedInsets(0, 0, 0, 0), ComposerKey.DEFAULT)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsModifierNode) return false
        if (other.insets != insets) return false
        return true
    }

    override fun onModifierLocalsChanged(scope: ModifierLocalReadScope) {
        val union = scope.getCurrent(InsetsLocals.key) as IntrinsicMeasurable
        val value = MaxIntrinsicUnion(insets, union)
        state.setValue(value)
    }

    override fun getKey(): ModifierLocalKey = InsetsLocals.key

    override fun getValue(): Any = state.getValue() as IntrinsicMeasurable

    override fun hashCode(): Int = insets.hashCode()
}
