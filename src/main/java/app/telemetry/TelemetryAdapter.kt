package app.telemetry

import app.crashreport.CrashReporter

/**
 * Wraps a reporting service (crash reporter, analytics, or another adapter) for the class that
 * holds it; kind tells the wrapped service's use apart.
 */
class TelemetryAdapter(val delegate: Any, val kind: Int) {
    /** The adapter that this one wraps. */
    val telemetry: TelemetryAdapter
        get() = delegate as TelemetryAdapter

    /** The crash reporter that this adapter wraps. */
    val crashlytics: CrashReporter
        get() = delegate as CrashReporter
}
