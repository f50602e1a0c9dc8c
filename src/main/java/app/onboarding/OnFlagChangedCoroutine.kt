package app.onboarding

suspend fun OnFlagChangedCoroutine(owner: ContactSyncManager) {
    // The location permissions have their answer: the collector marks the location step and
    // moves the pager on, as the onboarding's location callback does.
    LocationStateCoroutine(owner)
    PermissionStateCoroutine(owner)
}
