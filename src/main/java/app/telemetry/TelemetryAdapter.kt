package app.telemetry

/**
 * Wraps a reporting service (crash reporter, analytics, or another adapter) for the class that
 * holds it; kind tells the wrapped service's use apart.
 */
class TelemetryAdapter(val delegate: Any, val kind: Int)
