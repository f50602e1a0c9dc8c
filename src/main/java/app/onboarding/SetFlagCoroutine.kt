package app.onboarding

suspend fun SetFlagCoroutine(granted: Boolean, owner: ContactSyncManager) {
    // The notification permission has its answer, granted or not: the collector marks the
    // notification step as answered, as the onboarding's own permission callback does.
    owner.events.emit(NotificationGranted)
}
