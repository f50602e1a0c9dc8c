package au.gov.sa.safecom.calmero.repository

import settings.SettingsStore
import repository.WatchZoneRepository

/**
 * The oldest versions' name for the repository of the older watch zones.
 */
class PriviNiaRepository(
    zones: app.ui.util2.PriviNiaRepository,
    settingsStore: SettingsStore,
) : WatchZoneRepository(zones, settingsStore)
