package app.navigation

import au.gov.sa.safecom.calmero.R

/** The bottom bar's items: each opens its destinations' start route; its name is part of those routes; its icon (a drawable). */
enum class BottomNavItem(val route: String, val labelRes: Int, val icon: Int) {
    HAZARD(app.ixvador.HAZARD_MAP_ROUTE, R.string.nav_incidents, R.drawable.ic_alert_notification),
    FIRE_DANGER(navigation.FIRE_DANGER_ROUTE, R.string.nav_fire_danger, R.drawable.ic_layer_fire),
    WATCH_ZONE(navigation.WATCH_ZONES_ROUTE, R.string.nav_watch_zones, R.drawable.ic_watch_zone_25dp),
    SEARCH(navigation.SEARCH_ROUTE, R.string.nav_search, R.drawable.ic_nav_search),
    MORE("more_graph", R.string.more_title, R.drawable.ic_nav_more)
}
