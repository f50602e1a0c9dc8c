// Stand-in for Compose UI's semantics modifier under its machine name.
package K0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsModifierElement
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object k_2 {
    /** Modifier.semantics(mergeDescendants, properties) */
    @JvmStatic
    fun b(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>): f0.o_2 {
        @Suppress("UNCHECKED_CAST")
        val block = properties as Function1<SemanticsPropertyReceiver, Any?>
        // Null means empty Modifier here; Compose takes no null receiver.
        return (modifier ?: Modifier).then(SemanticsModifierElement(mergeDescendants, false) { block.invoke(this) }) as f0.o_2
    }
}
