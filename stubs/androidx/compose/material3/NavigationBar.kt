// Stand-in for Material 3's NavigationBar, NavigationBarItem and NavigationBarItemDefaults.colors: a row of clickable items, each its icon and label.
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun NavigationBar(modifier: Modifier = Modifier, content: RowScope.() -> Unit) {
    Row(modifier) { content() }
}

fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (() -> Unit)? = null,
    colors: NavigationBarItemColors? = null
) {
    // The selected flag and colors are ignored, so no indicator marks the chosen item, unlike
    // Material's, which draws one behind its icon.
    Column(modifier.clickable(enabled = enabled, onClick = onClick)) {
        icon()
        label?.invoke()
    }
}

/** An item's colors (held, not drawn). */
class NavigationBarItemColors(val selectedIconColor: Color, val indicatorColor: Color, val unselectedIconColor: Color)

object NavigationBarItemDefaults {
    fun colors(selectedIconColor: Color = 16L, indicatorColor: Color = 16L, unselectedIconColor: Color = 16L) =
        NavigationBarItemColors(selectedIconColor, indicatorColor, unselectedIconColor)
}
