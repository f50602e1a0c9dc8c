// Stand-in for navigation-compose's ComposeNavigator.Destination under the name app.navigation.RouteContent that app/rennezo/PriviNiaItemComposable uses: a destination's content as the compiled composable lambda (scope, entry, composer, changed).
package app.navigation

class RouteContent(val content: (NavController, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit)
