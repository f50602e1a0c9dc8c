/*
 * Emits ScrollToNextPage on owner.events, which the screen collector turns into a pager advance.
 */
package app.onboarding

suspend fun PermissionStateCoroutine(owner: ContactSyncManager) {
    owner.events.emit(ScrollToNextPage)
}
