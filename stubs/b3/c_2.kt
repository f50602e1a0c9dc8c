// Stand-in for navigation-compose's NavHostController under its machine name: a back stack of routes, each entry with its saved state; navigating pushes a route, popping takes the top one off.
package b3

import androidx.compose.runtime.mutableStateOf

class c_2(startRoute: String) {
    /** NavBackStackEntry: a route and the state saved for it. */
    class Entry(@JvmField val route: String) {
        @JvmField
        val savedStateHandle: L1.V_2 = L1.V_2()
    }

    private val entries = mutableStateOf(listOf(Entry(startRoute)))

    /** The entries, the current one last. */
    val backStack: List<Entry> get() = entries.value

    val currentBackStackEntry: Entry? get() = entries.value.lastOrNull()

    val previousBackStackEntry: Entry? get() = entries.value.let { if (it.size > 1) it[it.size - 2] else null }

    /** navigate(route) */
    fun navigate(route: String) {
        entries.value = entries.value + Entry(route)
    }

    /** popBackStack(): false when only the start entry is left */
    fun popBackStack(): Boolean {
        val stack = entries.value
        if (stack.size <= 1) return false
        entries.value = stack.dropLast(1)
        return true
    }

    /** navigateUp */
    fun navigateUp(): Boolean = popBackStack()

    /** popBackStack under its machine name, as a bound back action calls it */
    fun b(): Boolean = popBackStack()
}
