/*
 * Navigation destination that rebuilds a LatLng and an optional id from string route arguments,
 * writes them back to the saved state handle as strings, and shows PriviNiaNavigation at that
 * location with no initial zoom.
 */
package app.maps

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.maps.model.LatLng

object LocationRouteFunction : Function4<NavHostController, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        navController: NavHostController,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // A missing latitude or longitude throws IllegalArgumentException, and text that is not a
        // number throws NumberFormatException.
        val latitude = requireNotNull(navBackStackEntry.arguments?.getString("latitude")).toDouble()
        val longitude = requireNotNull(navBackStackEntry.arguments?.getString("longitude")).toDouble()
        val location = LatLng(latitude, longitude)
        val id = navBackStackEntry.arguments?.getString("id")?.toLong()
        navBackStackEntry.savedStateHandle["latitude"] = location.latitude.toString()
        navBackStackEntry.savedStateHandle["longitude"] = location.longitude.toString()
        navBackStackEntry.savedStateHandle["id"] = id?.toString()

        // The flag word keeps the 0xe bits of changed and sets 0x40, so changed 0x7 becomes 0x46.
        PriviNiaNavigation(
            navController = navController,
            location = location,
            initialZoom = null,
            composer,
            changed and 0xe or 0x40
        )
    }
}
