package configsync

/** The remote-config minimum-version check (SharedStateHolder's kind 11) under the name that the DI uses. */
typealias ConfigSynchronizer = app.shared.SharedStateHolder
