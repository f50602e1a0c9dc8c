/*
 * Emits the given effect on the view model's effects flow, suspending until emit returns.
 */
package app.map.ui

private suspend fun PriviNiaViewModel.dispatchZoneAction(event: PriviNiaEffect) = effects.emit(event)
