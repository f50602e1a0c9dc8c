/*
 * Draws one of two row contents, chosen by variant. With 0, it draws an icon button whose click
 * action is the argument, but only when flag is set. With any other value, it treats the argument
 * as a ViewStateHolder and builds a bottom navigation bar. In that bar, each BottomNavItem entry
 * becomes one NavigationBarItem. An item is selected when the current back stack destination
 * matches its name, and it is highlighted when it is the second entry and flag is set.
 */
package app.ixvador

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDestination.Companion.hierarchy

import app.ui.callbacks.SwitchedAction
import app.navigation.BottomNavItem
import app.navigation.ViewStateHolder
import app.obdevan.ui.ActionRefFunction
import app.theme.LocalColors
import app.theme.LocalDimensions
import app.rennezo.NavigationItemIcon
import app.rennezo.NavigationItemLabel

import au.gov.sa.safecom.calmero.R

/**
 * The argument's expected type depends on variant, and a mismatch throws ClassCastException when
 * invoke runs.
 */
internal class IxvaDorContentLambda(
    private val variant: Int,
    private val argument: Any?,
    private val flag: Boolean,
) {
    @Composable
    fun invoke(scope: RowScope) {
        when (variant) {
            0 -> {
                // With flag false, variant 0 draws nothing.
                if (flag)
                    IconButton(
                        onClick = argument as ActionRefFunction,
                        content = DefaultIconContent,
                    )
            }
            else -> {
                val viewStateHolder = argument as ViewStateHolder
                // Entries are drawn in declaration order, and index 1 is the only one that can be
                // highlighted, for example the second entry when flag is true.
                BottomNavItem.entries.forEachIndexed { index, item ->
                    val isHighlighted = index == 1 && flag
                    val targetScreen = stringResource(R.string.hazard_map)
                    // The value starts as null until the back stack emits, so no item is selected
                    // on the first frame.
                    val currentDestination = viewStateHolder.navController.currentBackStackEntryFlow
                        .collectAsState(initial = null).value?.destination
                    // The item is selected when any destination in the current hierarchy has a route containing its name.
                    val isSelected = currentDestination
                        ?.hierarchy
                        ?.any { it.route?.contains(item.name, ignoreCase = true) == true } == true
                    val label = stringResource(item.labelRes)
                    val modifier = Modifier.padding(top = LocalDimensions.current.spaceXS)
                    val colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = MaterialTheme.colorScheme.onPrimary,
                        indicatorColor = MaterialTheme.colorScheme.primary,
                        unselectedIconColor = LocalColors.current.unselectedIcon,
                    )
                    // Keyed on the holder and the item, so each entry keeps the same click object
                    // across recompositions.
                    val onClick = remember(viewStateHolder, item) {
                        SwitchedAction(15, viewStateHolder, item)
                    }
                    scope.NavigationBarItem(
                        selected = isSelected,
                        onClick = onClick,
                        icon = { NavigationItemIcon(item, isHighlighted) },
                        modifier = modifier,
                        label = { NavigationItemLabel(isHighlighted, isSelected, label, targetScreen) },
                        colors = colors,
                    )
                }
            }
        }
    }
}
