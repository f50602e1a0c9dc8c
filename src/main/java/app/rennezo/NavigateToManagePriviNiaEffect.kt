/*
 * Builds the manage-zone route from the event's coordinates with id=null and navigates, unlike
 * PriviNiaActionLambda, which passes a real id.
 */
package app.rennezo

import app.navigation.NavController

suspend fun navigateToManagePriviNiaEffect(
    value: NavigateToManagePriviNiaScreen,
    navController: NavController,
) {
    val route = "watch_zone_graph/manage_watch_zone?latitude=" + value.location.latitude +
        "&longitude=" + value.location.longitude + "&id=null"
    navController.navHostController.navigate(route)
}
