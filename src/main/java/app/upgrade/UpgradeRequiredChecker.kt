package app.upgrade

/** The remote-config minimum-version check (SharedStateHolder's kind 11) under the name that MainActivityViewModel uses. */
typealias UpgradeRequiredChecker = app.shared.SharedStateHolder
