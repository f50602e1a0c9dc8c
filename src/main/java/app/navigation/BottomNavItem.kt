package app.navigation

import au.gov.sa.safecom.calmero.R

/** The bottom bar's items: each opens its destinations' start route; its name is part of those routes. */
enum class BottomNavItem(val route: String, val labelRes: Int) {
    HAZARD(app.ixvador.HAZARD_MAP_ROUTE, R.string.nav_incidents),
    FIRE_DANGER(navigation.FIRE_DANGER_ROUTE, R.string.nav_fire_danger),
    WATCH_ZONE(navigation.WATCH_ZONES_ROUTE, R.string.nav_watch_zones),
    SEARCH(navigation.SEARCH_ROUTE, R.string.nav_search),
    MORE("more_graph", R.string.more_title)
}
