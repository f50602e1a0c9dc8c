/*
 * A stateless lazy-list item that emits an 80dp spacer. PriviNiaListBuilder appends it after the
 * rows, leaving empty room at the end of the list.
 */
package app.rennezo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItem : (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Spacer(Modifier.height(80.dp))
    }
}
