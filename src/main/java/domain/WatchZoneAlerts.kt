package domain

/** The name that the DI gives the use case that saves, changes and deletes watch zones and registers them. */
typealias WatchZoneAlerts = app.ui.util2.PriviNiaCreateUseCase
