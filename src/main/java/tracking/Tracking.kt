package tracking

import app.analytics.AnalyticsEvent
import app.telemetry.TelemetryAdapter

/** Logs a tap on the button [name] of [screen]. */
fun logEvent(analytics: TelemetryAdapter, name: String, screen: AnalyticsEvent) =
    analytics.logButtonTap(name, screen, emptyMap())
