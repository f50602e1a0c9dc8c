/*
 * Emits a ShowNotificationDialog built from the notification bundle, turning a null url into an
 * empty string.
 */
package app.ixvador

import app.notification.GenericNotificationInitBundle

class SendNotificationCoroutine(private val viewModel: IxvaDorViewModel2,
private val request: GenericNotificationInitBundle) {
   suspend fun invoke() {
      this.viewModel._events.emit(ShowNotificationDialog(request.title, request.body, request.url ?: ""));
   }
}
