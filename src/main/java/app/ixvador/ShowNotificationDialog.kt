package app.ixvador

/**
 * url is nullable here, though SendNotificationCoroutine always passes a value.
 */
data class ShowNotificationDialog(val title: String, val body: String, val url: String?) : MapEvent
