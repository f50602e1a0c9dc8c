package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.ixvador.HAZARD_MAP_ROUTE
import app.navigation.UiState

/** The main screen's destinations: every entry of navigation.ViewStateHolder adds its own, starting at the incident map. */
@Composable
fun AppNavHost(modifier: Modifier, state: UiState) {
    NavHost(state.navController, startDestination = HAZARD_MAP_ROUTE, modifier = modifier) {
        for (entry in navigation.ViewStateHolder.entries) entry.builder.build(this, state.navController)
    }
}
