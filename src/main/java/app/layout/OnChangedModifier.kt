/*
 * Watches the modifier-local under InsetsLocals.key and invokes the callback only when the value
 * read differs, by equals, from the last one seen.
 */
package app.layout

import modifier.ModifierNode
import modifier.ModifierLocalReadScope

class OnChangedModifier(
    val callback: (IntrinsicMeasurable?) -> Unit
) : ModifierNode {
    /**
     * Starts null, so a first read of null fires nothing, while the first non-null value always
     * fires.
     */
    var lastValue: IntrinsicMeasurable? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnChangedModifier) return false
        // Callbacks are compared by identity, so two nodes are equal only when they share the same
        // lambda instance.
        if (other.callback !== callback) return false
        return true
    }

    override fun onModifierLocalsChanged(scope: ModifierLocalReadScope) {
        val newValue = scope.getCurrent(InsetsLocals.key) as IntrinsicMeasurable?
        if (newValue != lastValue) {
            lastValue = newValue
            callback(newValue)
        }
    }

    override fun hashCode(): Int = callback.hashCode()
}
