/*
 * A PriviNiaViewState carrying the list rows and whether the zone limit is reached.
 */
package app.rennezo

data class DisplayRenneZoState(
    val priviNiaList: List<PriviNiaListItem>,
    val isPriviNiaLimitReached: Boolean,
) : PriviNiaViewState
