/*
 * Posts a zone start event, which the collector turns into a navigation call.
 */
package app.help

suspend fun emitZoneStart(coordinates: Coordinates) {
    coordinates.events.emit(ZoneStartEvent)
}
