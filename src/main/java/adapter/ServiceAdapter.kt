/*
 * Gives the app's TelemetryAdapter the name ServiceAdapter within package adapter.
 */
package adapter

typealias ServiceAdapter = app.telemetry.TelemetryAdapter
