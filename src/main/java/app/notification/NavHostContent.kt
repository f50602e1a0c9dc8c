package app.notification

import androidx.compose.runtime.Composer
import app.ixvador.FilterRoute
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

object NavHostContent : Function4<NavHostController, NavBackStackEntry, Composer, Int, Unit> {
    // The entry argument is not used; only the low bits of the change flags are passed on.
    override fun invoke(navController: NavHostController, navBackStackEntry: NavBackStackEntry, composeRuntime: Composer, i: Int) {
        // Mask 14 keeps only bits 1 to 3 of the flags, so 23 (binary 10111) becomes 6.
        FilterRoute(navController, null, null, null, null, composeRuntime, i and 14)
    }
}
