package app.effects

/** The onboarding's notification-permission state, under the name that its effect handler uses: launchNotifications() asks for the permission. */
typealias EffectScope = com.google.accompanist.permissions.PermissionState
