// Stand-in for Material 3's NavigationBar and NavigationBarItem: a row of clickable items, each its icon and label.
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

fun NavigationBar(modifier: Modifier = Modifier, content: RowScope.() -> Unit) {
    Row(modifier) { content() }
}

fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (() -> Unit)? = null
) {
    Column(modifier.clickable(enabled = enabled, onClick = onClick)) {
        icon()
        label?.invoke()
    }
}
