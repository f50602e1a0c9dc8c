package app.ui.callbacks

import app.ixvador.openTab
import app.navigation.BottomNavItem
import app.navigation.UiState

/**
 * R8's merge of zero-argument callbacks; kind picks the body. The tree shows only kind 15, the
 * bottom bar's tab tap: it opens the item's route on the host's navigation, as the bar's own items
 * do. The other kinds' bodies are not in the tree.
 */
class SwitchedAction(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> (first as UiState).openTab(second as BottomNavItem)
            else -> throw UnsupportedOperationException("SwitchedAction kind $kind: its body is not in the tree")
        }
    }
}
