/*
 * Emits LocationGranted on owner.events, which the screen collector turns into setting the
 * location state to true.
 */
package app.onboarding

suspend fun LocationStateCoroutine(owner: ContactSyncManager) {
    owner.events.emit(LocationGranted)
}
