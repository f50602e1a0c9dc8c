// Stand-in for Material 3's TopAppBar: a row of the navigation icon, the title and the actions.
package androidx.compose.material3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun TopAppBar(
    title: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: () -> Unit = {},
    actions: RowScope.() -> Unit = {}
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        navigationIcon()
        Box(Modifier.weight(1f)) { title() }
        actions()
    }
}
