package app.privinia

import app.ui.util2.PriviNiaRepository
import app.valdevel.PreferencesStore
import app.valdevel.SyncZonesLambda
import settings.SettingsStore

/**
 * Sends the stored watch zones, with this install's id and messaging token, to the registration
 * server. Failures are thrown to the caller.
 */
class UpdateRemoteRenneZoUseCase(
    private val priviNiaRepository: PriviNiaRepository,
    private val preferences: PreferencesStore,
    private val settingsStore: SettingsStore,
) {
    suspend operator fun invoke(forceUpdate: Boolean) {
        SyncZonesLambda(priviNiaRepository, settingsStore.deviceId(), settingsStore.token())()
    }

    suspend fun execute(showNotification: Boolean) = invoke(forceUpdate = true)

    /** Registers the stored zones again, so that their alerts are on. */
    suspend fun setEnabled(enabled: Boolean) = invoke(forceUpdate = enabled)
}
