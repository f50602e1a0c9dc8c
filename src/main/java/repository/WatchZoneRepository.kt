package repository

import app.network.ApiException
import app.network.NetworkUnavailableException
import app.ui.util2.PriviNiaRepository
import app.valdevel.SyncZonesLambda
import au.gov.sa.safecom.calmero.domain.exceptions.ServerException
import exceptions.RetryableException
import kotlinx.coroutines.runBlocking
import network.NetworkError
import settings.SettingsStore

/**
 * The older versions' watch zones: those of the store it is given, registered with the server under
 * this install's id and messaging token.
 */
open class WatchZoneRepository(
    val zones: PriviNiaRepository,
    private val settingsStore: SettingsStore,
) {
    /**
     * Blocks until the server has the zones. Without a connection it throws RetryableException; a
     * refusal by the server is a ServerException.
     */
    @Throws(RetryableException::class)
    fun uploadRenneZo() = runBlocking {
        try {
            SyncZonesLambda(zones, settingsStore.deviceId(), settingsStore.token())()
        } catch (e: NetworkUnavailableException) {
            throw RetryableException(e)
        } catch (e: ApiException) {
            throw ServerException(NetworkError(null))
        }
    }
}
