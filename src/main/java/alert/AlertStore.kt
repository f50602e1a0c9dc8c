/*
 * Lets code in package alert name UpdateRemoteRenneZoUseCase as AlertStore.
 */
package alert

typealias AlertStore = app.privinia.UpdateRemoteRenneZoUseCase
