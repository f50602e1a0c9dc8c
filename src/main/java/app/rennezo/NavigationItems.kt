package app.rennezo

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.navigation.BottomNavItem

/** A bottom-bar item's icon: its drawable (the label beside it names it, so no description). */
@Composable
fun NavigationItemIcon(item: BottomNavItem, highlighted: Boolean) {
    Icon(painterResource(item.icon), contentDescription = null)
}

/** A bottom-bar item's label: its text. */
@Composable
fun NavigationItemLabel(highlighted: Boolean, selected: Boolean, label: String, targetScreen: String) {
    Text(label)
}
