package app.telemetry

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.crashreport.CrashReporter
import com.google.firebase.analytics.FirebaseAnalytics

typealias AnalyticsEvent = app.analytics.AnalyticsEvent

/**
 * Wraps a reporting service (crash reporter, analytics, or another adapter) for the class that
 * holds it; kind tells the wrapped service's use apart. Events logged through it go to the service
 * at the bottom of the adapters: analytics logs them, the crash reporter keeps them in its log.
 */
class TelemetryAdapter(val delegate: Any, val kind: Int) {
    /** The adapter that this one wraps. */
    val telemetry: TelemetryAdapter
        get() = delegate as TelemetryAdapter

    /** The crash reporter that this adapter wraps. */
    val crashlytics: CrashReporter
        get() = delegate as CrashReporter

    fun logScreenView(screen: AnalyticsEvent) = log("screen_view", mapOf("screen_name" to screen.name))

    fun trackScreen(screen: AnalyticsEvent) = logScreenView(screen)

    fun track(screen: AnalyticsEvent) = logScreenView(screen)

    fun logEvent(event: AnalyticsEvent) = log(event.name.lowercase(), emptyMap())

    fun logEvent(name: String, screen: AnalyticsEvent, params: Map<String, String>) =
        log(name, params + ("screen_name" to screen.name))

    fun logButtonTap(name: String, screen: AnalyticsEvent, params: Map<String, String>) =
        log("button_tap", params + mapOf("button_name" to name, "screen_name" to screen.name))

    /** The incident list's refresh (ResetCacheLambda): events go straight to the service, so no once-a-day event is held back to reset. */
    fun forceResetDailyEvent() = Unit

    private fun log(name: String, params: Map<String, String>) {
        when (val service = delegate) {
            is TelemetryAdapter -> service.log(name, params)
            is FirebaseAnalytics -> service.logEvent(name, Bundle().apply { params.forEach { (k, v) -> putString(k, v) } })
            is CrashReporter -> service.log("$name $params")
        }
    }
}
