// Stand-in for navigation-compose: NavHost builds the graph once, shows the current entry's content (with the entry as the view-model owner) and pops its stack on Back; composable and dialog add destinations; rememberNavController keeps one controller.
package androidx.navigation.compose

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

private object NoAnimation : AnimatedContentScope

fun rememberNavController(): NavHostController {
    val context = LocalContext.current
    return remember { NavHostController(context) }
}

fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit
) {
    remember(navController) { navController.graph = NavGraphBuilder(navController, startDestination, route).apply(builder).build(); navController }
    val entry = navController.currentBackStackEntry ?: return
    // Back pops the stack while it holds more than one entry; the destinations' own back handlers, added later, come first.
    val activity = LocalContext.current as? ComponentActivity
    val canPop = navController.previousBackStackEntry != null
    DisposableEffect(activity, navController, canPop) {
        val handler: () -> Unit = { navController.popBackStack() }
        if (canPop) activity?.backHandlers?.add(0, handler)
        onDispose { activity?.backHandlers?.remove(handler) }
    }
    Box(modifier) {
        // Keyed by the entry, so that each destination keeps its own remembered values and effects.
        key(entry) {
            CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                entry.destination.content?.invoke(entry)
            }
        }
    }
}

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: Any? = null,
    exitTransition: Any? = null,
    popEnterTransition: Any? = null,
    popExitTransition: Any? = null,
    sizeTransform: Any? = null,
    content: AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    addDestination(NavDestination(route).also { destination ->
        arguments.forEach { destination.arguments[it.name] = it.argument }
        destination.deepLinks = deepLinks
        destination.content = { entry -> NoAnimation.content(entry) }
    })
}

fun NavGraphBuilder.dialog(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: (NavBackStackEntry) -> Unit
) {
    addDestination(NavDestination(route).also { destination ->
        arguments.forEach { destination.arguments[it.name] = it.argument }
        destination.deepLinks = deepLinks
        destination.isDialog = true
        destination.content = content
    })
}

/** The current entry as a state that changes with the back stack. */
fun NavHostController.currentBackStackEntryAsState(): State<NavBackStackEntry?> =
    currentBackStackEntryFlow.collectAsState(initial = null)
