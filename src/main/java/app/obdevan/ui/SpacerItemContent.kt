/*
 * Fills one lazy list slot with a blank spacer of a fixed 60 dp height and draws nothing else.
 */
package app.obdevan.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.SpacerItemContent() {
    Spacer(modifier = Modifier.height(60.dp))
}
