// Stand-in for androidx.navigation (navigation-common and -runtime): a graph of destinations by route pattern, and a controller whose back stack of entries (route, arguments read from the route, saved state, view models) shows the current destination.
package androidx.navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/** A destination: its route pattern ("incident/{incident_id}?should_refresh={should_refresh}"), its arguments and its content. */
open class NavDestination(val route: String?) {
    val id: Int get() = route.hashCode()
    var parent: NavGraph? = null
    val arguments: MutableMap<String, NavArgument> = LinkedHashMap()
    var deepLinks: List<NavDeepLink> = emptyList()
    var isDialog: Boolean = false
    /** The content: called with the entry while the composition runs. */
    var content: ((NavBackStackEntry) -> Unit)? = null

    /** The arguments that [target] gives this route pattern, or null when they don't match. */
    fun matchRoute(target: String): Bundle? {
        val pattern = route ?: return null
        val names = ArrayList<String>()
        val regex = Regex.escape(pattern.substringBefore('?')).replace(Regex("\\{([^}]+)\\}")) { names += it.groupValues[1]; "\\E([^/?]+)\\Q" }
        val path = target.substringBefore('?')
        val match = Regex(regex).matchEntire(path) ?: return null
        val bundle = Bundle()
        arguments.forEach { (name, argument) -> argument.defaultValue?.let { bundle.putString(name, it.toString()) } }
        names.forEachIndexed { i, name -> bundle.putString(name, Uri.decode(match.groupValues[i + 1])) }
        val query = target.substringAfter('?', "")
        val queryNames = pattern.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to it.substringAfter('=').trim('{', '}') }
        query.split('&').filter { it.isNotEmpty() }.forEach { pair ->
            val key = pair.substringBefore('=')
            val value = Uri.decode(pair.substringAfter('=', ""))
            val name = queryNames[key] ?: key
            if (value == "null" || value.isEmpty()) bundle.remove(name) else bundle.putString(name, value)
        }
        return typed(bundle)
    }

    /** The arguments read from a route or link, as the types that this destination's arguments declare (or their defaults have). */
    fun typed(bundle: Bundle): Bundle {
        arguments.forEach { (name, argument) ->
            val value = bundle.getString(name) ?: return@forEach
            when (argument.type ?: argument.defaultValue?.let { defaultValue -> if (defaultValue is Boolean) NavType.BoolType else if (defaultValue is Int) NavType.IntType else null }) {
                NavType.BoolType -> bundle.putBoolean(name, value.toBoolean())
                NavType.IntType -> bundle.putInt(name, value.toInt())
                NavType.LongType -> bundle.putLong(name, value.toLong())
                else -> {}
            }
        }
        return bundle
    }

    companion object {
        /** This destination and the graphs that hold it, innermost first. */
        val NavDestination.hierarchy: Sequence<NavDestination>
            get() = generateSequence(this) { it.parent }
    }
}

/** A graph: destinations and nested graphs, entered at its start route. */
class NavGraph(route: String?, val startDestinationRoute: String) : NavDestination(route) {
    val nodes: MutableList<NavDestination> = ArrayList()

    fun addDestination(destination: NavDestination) {
        destination.parent = this
        nodes += destination
    }

    /** The destination (not a graph) that [target] names, with the arguments read from it. */
    fun findMatch(target: String): Pair<NavDestination, Bundle>? {
        for (node in nodes) {
            if (node is NavGraph) {
                if (node.route == target) return node.findMatch(node.startDestinationRoute)
                node.findMatch(target)?.let { return it }
            } else {
                node.matchRoute(target)?.let { return node to it }
            }
        }
        return null
    }

    /** The destination that a deep link opens, with the arguments read from the link. */
    fun findDeepLink(uri: Uri): Pair<NavDestination, Bundle>? {
        for (node in nodes) {
            if (node is NavGraph) node.findDeepLink(uri)?.let { return it }
            for (link in node.deepLinks) {
                val pattern = link.uriPattern ?: continue
                val probe = NavDestination(pattern)
                val args = probe.matchRoute(uri.toString()) ?: continue
                node.arguments.forEach { (name, argument) -> if (!args.containsKey(name)) argument.defaultValue?.let { args.putString(name, it.toString()) } }
                return node to node.typed(args)
            }
        }
        return null
    }

    companion object {
        /** The destination that the graph starts at, through nested graphs. */
        fun NavGraph.findStartDestination(): NavDestination {
            var node: NavDestination = findMatch(startDestinationRoute)?.first ?: this
            return node
        }
    }
}

class NavArgument(val type: NavType<*>?, val isNullable: Boolean, val defaultValue: Any?)

class NavArgumentBuilder {
    var type: NavType<*>? = null
    var nullable: Boolean = false
    var defaultValue: Any? = null
    fun build(): NavArgument = NavArgument(type, nullable, defaultValue)
}

/** navArgument(name) { type = ...; nullable = ...; defaultValue = ... } */
class NamedNavArgument(val name: String, val argument: NavArgument)

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NamedNavArgument(name, NavArgumentBuilder().apply(builder).build())

open class NavType<T>(val isNullableAllowed: Boolean, val name: String) {
    companion object {
        @JvmField val StringType = NavType<String?>(true, "string")
        @JvmField val IntType = NavType<Int>(false, "integer")
        @JvmField val LongType = NavType<Long>(false, "long")
        @JvmField val FloatType = NavType<Float>(false, "float")
        @JvmField val BoolType = NavType<Boolean>(false, "boolean")
    }
}

class NavDeepLink(val uriPattern: String?)

class NavDeepLinkDslBuilder {
    var uriPattern: String? = null
}

fun navDeepLink(builder: NavDeepLinkDslBuilder.() -> Unit): NavDeepLink = NavDeepLink(NavDeepLinkDslBuilder().apply(builder).uriPattern)

/** Builds a graph: each call adds a destination or a nested graph. */
open class NavGraphBuilder(val provider: NavController, val startDestination: String, val route: String?) {
    private val destinations = ArrayList<NavDestination>()

    fun addDestination(destination: NavDestination) {
        destinations += destination
    }

    fun build(): NavGraph = NavGraph(route, startDestination).also { graph -> destinations.forEach { graph.addDestination(it) } }
}

/** navigation(startDestination, route) { ... }: a nested graph. */
fun NavGraphBuilder.navigation(startDestination: String, route: String, builder: NavGraphBuilder.() -> Unit) {
    addDestination(NavGraphBuilder(provider, startDestination, route).apply(builder).build())
}

class NavOptions(val popUpToId: Int, val popUpToInclusive: Boolean, val popUpToSaveState: Boolean, val singleTop: Boolean, val restoreState: Boolean)

class PopUpToBuilder {
    var inclusive: Boolean = false
    var saveState: Boolean = false
}

class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    var restoreState: Boolean = false
    private var popUpToId = -1
    private var inclusive = false
    private var saveState = false

    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToId = id
        PopUpToBuilder().apply(popUpToBuilder).also { inclusive = it.inclusive; saveState = it.saveState }
    }

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) = popUpTo(route.hashCode(), popUpToBuilder)

    fun build(): NavOptions = NavOptions(popUpToId, inclusive, saveState, launchSingleTop, restoreState)
}

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = NavOptionsBuilder().apply(optionsBuilder).build()

/** An entry of the back stack: its destination, the arguments read from its route, its saved state and view models. */
class NavBackStackEntry(
    val destination: NavDestination,
    val arguments: Bundle?,
    private val context: Context?
) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    val id: String = java.util.UUID.randomUUID().toString()

    /** The destination's route. */
    val route: String? get() = destination.route
    override val viewModelStore: ViewModelStore = ViewModelStore()

    private fun argumentMap(): Map<String, Any?> =
        arguments?.keySet()?.associateWith { @Suppress("DEPRECATION") arguments.get(it) } ?: emptyMap()

    val savedStateHandle: SavedStateHandle = SavedStateHandle(argumentMap())

    /** What its destination's content keeps while the entry is on the stack (maps-compose's camera, by its place in the content). */
    val saved = HashMap<Int, Any>()

    /** The view models of the app's DI, with this entry's arguments as their saved state. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = context?.let { HiltViewModelFactory.createInternal(it, arguments, ViewModelProvider.NewInstanceFactory()) }
            ?: ViewModelProvider.NewInstanceFactory()
}

/** The controller: the graph and the back stack of entries, the current one last. Without a graph, a route opens a destination of that name. */
open class NavController(val context: Context?, startRoute: String? = null) {
    private var _graph: NavGraph? = null
    private val stack = mutableStateOf(listOfNotNull(startRoute?.let { NavBackStackEntry(NavDestination(it), Bundle(), context) }))
    private val current = MutableStateFlow(stack.value.lastOrNull())

    var graph: NavGraph
        get() = _graph ?: error("You must call setGraph() before calling getGraph()")
        set(value) {
            if (_graph != null) return
            _graph = value
            val start = value.findMatch(value.startDestinationRoute) ?: error("No start destination ${value.startDestinationRoute}")
            push(NavBackStackEntry(start.first, start.second, context))
        }

    val backStack: List<NavBackStackEntry> get() = stack.value
    val currentBackStackEntry: NavBackStackEntry? get() = stack.value.lastOrNull()
    val previousBackStackEntry: NavBackStackEntry? get() = stack.value.let { if (it.size > 1) it[it.size - 2] else null }
    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination
    /** One flow for the controller, so that a composition collecting it keeps the same one. */
    val currentBackStackEntryFlow: Flow<NavBackStackEntry> = current.filterNotNull()

    private fun push(entry: NavBackStackEntry) {
        stack.value = stack.value + entry
        current.value = entry
    }

    private fun setStack(entries: List<NavBackStackEntry>) {
        stack.value = entries
        current.value = entries.lastOrNull()
    }

    fun navigate(route: String, navOptions: NavOptions? = null) {
        if (_graph == null) return open(NavDestination(route), Bundle(), navOptions)
        val (destination, args) = graph.findMatch(route) ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph $graph")
        open(destination, args, navOptions)
    }

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, navOptions(builder))

    /** A deep link: the destination whose deep-link pattern matches [deepLink]. */
    fun navigate(deepLink: Uri) {
        val (destination, args) = graph.findDeepLink(deepLink) ?: throw IllegalArgumentException("Navigation destination that matches request $deepLink cannot be found in the navigation graph $graph")
        open(destination, args, null)
    }

    private fun open(destination: NavDestination, args: Bundle, navOptions: NavOptions?) {
        var entries = stack.value
        if (navOptions != null && navOptions.popUpToId != -1) {
            val index = entries.indexOfLast { it.destination.id == navOptions.popUpToId }
            if (index >= 0) entries = entries.subList(0, if (navOptions.popUpToInclusive) index else index + 1)
        }
        if (navOptions?.singleTop == true && entries.lastOrNull()?.destination === destination) {
            setStack(entries)
            return
        }
        setStack(entries + NavBackStackEntry(destination, args, context))
    }

    /** addEntryToBackStack(node, finalArgs, backStackEntry, restoredEntries): puts the entry on top. */
    fun addEntryToBackStack(node: NavDestination, finalArgs: Bundle?, backStackEntry: NavBackStackEntry, restoredEntries: List<NavBackStackEntry>) {
        setStack(stack.value + backStackEntry)
    }

    fun popBackStack(): Boolean {
        val entries = stack.value
        if (entries.size <= 1) return false
        setStack(entries.dropLast(1))
        return true
    }

    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean = false): Boolean {
        val entries = stack.value
        val index = entries.indexOfLast { it.destination.route == route }
        if (index < 0) return false
        setStack(entries.subList(0, if (inclusive) index else index + 1))
        return true
    }

    fun navigateUp(): Boolean = popBackStack()

    /** popBackStack under its machine name, as a bound back action calls it */
    fun b(): Boolean = popBackStack()
}

open class NavHostController(context: Context?, startRoute: String? = null) : NavController(context, startRoute) {
    /** A controller without a graph, at [startRoute] (as a screen shown on its own has it). */
    constructor(startRoute: String) : this(null, startRoute)
}
