/*
 * Sends the repository's current zones to the remote client. The first snapshotZones emission is
 * mapped to notification maps and sent with a Config built from query and filter; any failure is
 * unwrapped, printed and rethrown.
 */
package app.valdevel

import app.support.AppHelpers
import app.ui.util2.PriviNiaRepository
import app.util3.toNotificationMap
import app.rennezo.model.Config
import app.rennezo.model.UpdateRenneZoRequest
import kotlinx.coroutines.flow.first

class SyncZonesLambda(
    private val repository: PriviNiaRepository,
    private val query: String,
    private val filter: String
) {
    suspend operator fun invoke() {
        val zones = repository.snapshotZones().first()

        // Sends the current zones together with the config
        try {
            repository.client.registerDevice(
                UpdateRenneZoRequest(
                    Config(query, filter),
                    zones.map { it.toNotificationMap() }
            ))
        }
        catch (exception: Exception) {
            // The caller receives the unwrapped exception, not the original one.
            val wrapped = AppHelpers.unwrapConnectionError(exception)
            wrapped.printStackTrace()
            throw wrapped
        }
    }
}
