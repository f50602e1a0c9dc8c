package app.analytics

import app.telemetry.TelemetryAdapter

/** The screens and events that the app logs to analytics, named as the screens call them. */
enum class AnalyticsEvent {
    ABC_RADIO,
    ADD_WATCH_ZONE,
    DISCLAIMER,
    EDIT_WATCH_ZONE,
    FAQ,
    FDR_DETAILS,
    FDR_LEGEND,
    FDR_LIST,
    FDR_MAP,
    FORCE_UPGRADE,
    HAZARD_DETAILS_SCREEN,
    HAZARD_FILTER_SCREEN,
    HAZARD_LEGEND_SCREEN,
    HAZARD_LIST_SCREEN,
    HAZARD_MAP_SCREEN,
    IMPORTANT_CONTACTS,
    LAUNCH_ERROR,
    MORE,
    SEARCH,
    WATCH_ZONES,
}

typealias AnalyticsScreen = AnalyticsEvent
typealias Screen = AnalyticsEvent

/** Logs a tap on the link [name] of [screen]. */
fun trackLinkClick(tracker: TelemetryAdapter, name: String, screen: AnalyticsEvent) =
    tracker.logEvent("link_click", screen, mapOf("link_name" to name))
