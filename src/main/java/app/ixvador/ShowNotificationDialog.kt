package app.ixvador

/**
 * title, body and url are nullable here, as a generic notification gives them; SendNotificationCoroutine always passes a url.
 */
data class ShowNotificationDialog(val title: String?, val body: String?, val url: String?) : MapEvent
