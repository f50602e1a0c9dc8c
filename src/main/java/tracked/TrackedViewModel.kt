package tracked

/** Case 1 of the DI's view models (analytics only): the important contacts' view model. */
typealias TrackedViewModel = app.ui.callbacks.ContactSyncManager
