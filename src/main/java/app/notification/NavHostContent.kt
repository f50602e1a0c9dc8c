package app.notification

import androidx.compose.runtime.Composer
import app.ixvador.FilterRoute
import app.navigation.NavigationController
import app.navigation2.MenuEntry

object NavHostContent : Function4<NavigationController, MenuEntry, Composer, Int, Unit> {
    // The entry argument is not used; only the low bits of the change flags are passed on.
    override fun invoke(navController: NavigationController, menuItem: MenuEntry, composeRuntime: Composer, i: Int) {
        // Mask 14 keeps only bits 1 to 3 of the flags, so 23 (binary 10111) becomes 6.
        FilterRoute(navController, null, null, null, null, composeRuntime, i and 14)
    }
}
