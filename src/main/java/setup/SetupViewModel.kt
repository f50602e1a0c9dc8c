package setup

/** The onboarding's view model under the name that the DI uses. */
typealias SetupViewModel = app.onboarding.ContactSyncManager
