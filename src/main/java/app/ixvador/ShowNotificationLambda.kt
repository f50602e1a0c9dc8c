/*
 * Suspending callback that turns a stored notification bundle into a ShowNotificationDialog event
 * and emits it to the view model's uiEvent.
 */
package app.ixvador

import app.notification.GenericNotificationInitBundle
import kotlinx.coroutines.CoroutineScope

class ShowNotificationLambda(
    private val viewModel: IxvaDorViewModel,
    private val notification: GenericNotificationInitBundle
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null url is emitted as an empty string.
        viewModel.uiEvent.emit(
            ShowNotificationDialog(
                title = this.notification.title,
                body = this.notification.body,
                url = this.notification.url ?: ""
            )
        )
    }
}
