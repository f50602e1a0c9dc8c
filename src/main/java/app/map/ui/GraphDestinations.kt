package app.map.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import kotlinx.coroutines.CoroutineScope

/** One entry of a navigation graph that NavGraphBuilderFunction registers. */
interface Destination

/** A graph inside another: it adds its own routes. */
interface NestedGraph : Destination {
    fun addRoutes(navGraphBuilder: NavGraphBuilder, navController: NavController)
}

/** A screen or a dialog: its route, arguments, deep link and transitions, and its content. */
interface ScreenDestination : Destination {
    val route: String
    val arguments: List<NamedNavArgument>
    val isDialog: Boolean
    /** Whether the screen has a deep link. */
    val isComposable: Boolean
    val enterTransition: Any?
    val exitTransition: Any?
    val popEnterTransition: Any?
    val popExitTransition: Any?

    fun deepLink(): NavDeepLink

    @Composable
    fun Content(backStackEntry: NavBackStackEntry, navigator: GraphNavigator)
}

/** What a destination's content navigates with: the controller and the graph that the destination is in. */
class GraphNavigator(val navController: NavController, val graph: NestedGraph)

/** Scrolls the form to its end, so that the field that got focus shows above the keyboard. */
fun ScrollOnFocusLambda(scrollState: ScrollState): suspend CoroutineScope.() -> Unit = {
    scrollState.animateScrollTo(scrollState.maxValue)
}
