/*
 * One Function1 class serves two roles chosen by kind. With 0 it reacts to a focus change on a
 * field, and with any other value it registers a list of destinations on a NavGraphBuilder. The
 * three untyped constructor arguments and the invoke argument are cast at call time to the types
 * the chosen role needs, so a mismatched kind and argument set fails with ClassCastException.
 * Gaining focus launches a scroll in the given scope, and losing it clears focus.
 */
package app.map.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class NavGraphBuilderFunction(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val kind: Int
) : Function1<Any, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any) {
        when(kind) {
            0 -> onFocusChanged(it as FocusState, arg1 as CoroutineScope, arg2 as FocusManager, arg3 as ScrollState)
            else -> this
                .invoke(it as NavGraphBuilder, arg1 as NavController, arg2 as NestedGraph, arg3 as ArrayList<Destination>)
        }
    }

    private fun onFocusChanged(
        focusState: FocusState,
        scope: CoroutineScope,
        focusManager: FocusManager,
        scrollState: ScrollState
    ) {
        if (focusState.isFocused) {
            scope.launch(block = ScrollOnFocusLambda(scrollState))
        } else {
            focusManager.clearFocus()
        }
    }

    private fun invoke(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
        nestedGraph: NestedGraph,
        routes: Iterable<Destination>
    ): Unit {
        // Built once per call and shared by every dialog and composable registered below, so all
        // screens navigate through the same controller and nested graph.
        val navigatorProviderChild = GraphNavigator(navController, nestedGraph)

        routes.forEach {
            // A nested graph registers its own routes itself; entries that are neither nested
            // graphs nor screens are skipped.
            if (it is NestedGraph) {
                it.addRoutes(navGraphBuilder, navController)
            } else if (it is ScreenDestination) {
                val route = it.route
                // Dialogs get only route and arguments, with no deep links or transitions.
                if (it.isDialog) {
                    val destination = it
                    navGraphBuilder.dialog(
                        route = route,
                        arguments = destination.arguments
                    ) { backStackEntry ->
                        destination.Content(backStackEntry, navigatorProviderChild)
                    }
                } else {
                    // Only composable screens get their deep link; others are registered with an
                    // empty list.
                    val av = if (it.isComposable) {
                        listOf(it.deepLink())
                    } else emptyList()

                    val destination = it
                    navGraphBuilder.composable(
                        route = route,
                        arguments = it.arguments,
                        deepLinks = av,
                        enterTransition = it.enterTransition,
                        exitTransition = it.exitTransition,
                        popEnterTransition = it.popEnterTransition,
                        popExitTransition = it.popExitTransition,
                        sizeTransform = null
                    ) { backStackEntry ->
                        destination.Content(backStackEntry, navigatorProviderChild)
                    }
                }
            }
        }

    }
}
