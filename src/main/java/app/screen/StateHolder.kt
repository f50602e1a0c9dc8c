package app.screen

import app.ixvador.MapEvent

/** Takes the incident list's events with the screen's state, as LoadIncidentsLambda hands each one on. */
fun interface StateHolder {
    suspend fun onEvent(event: MapEvent, state: T.g0_2)
}
