package app.reporting

import app.analytics.AnalyticsEvent
import app.telemetry.TelemetryAdapter

/** Logs a tap on the button [name] of [screen]. */
fun TelemetryAdapter.addStringValue(name: String, screen: AnalyticsEvent) = logButtonTap(name, screen, emptyMap())
