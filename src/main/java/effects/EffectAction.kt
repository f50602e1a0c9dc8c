package effects

/** The notification permission's state, under the name that its checker uses: launch() asks for the permission. */
typealias EffectAction = com.google.accompanist.permissions.PermissionState
