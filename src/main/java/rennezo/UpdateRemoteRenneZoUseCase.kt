/*
 * Gives app.privinia.UpdateRemoteRenneZoUseCase a name inside the rennezo package.
 */
package rennezo

typealias UpdateRemoteRenneZoUseCase = app.privinia.UpdateRemoteRenneZoUseCase
