/*
 * Calls createPriviNia only when isLocationInSouthAustralia returns true; otherwise does nothing.
 */
package app.map.ui

private suspend fun PriviNiaViewModel.refreshZoneIfInSouthAustralia() {
    if (isLocationInSouthAustralia()) createPriviNia()
}
