/*
 * Each property reads the entry named after it from data, and keys that are absent fall back to
 * the default supplied by withDefault.
 */
package app.task

import app.data.RawData
import app.ui.callbacks.ConfigLambda

class AlertPayload(data: RawData) {
    private val values = data.withDefault(ConfigLambda(19))
    val body: String by values
    val autoRing: String? by values
    val alert: String? by values
    val type: String? by values
    val contentTitle: String? by values
    val contentText: String? by values
    val deepLink: String? by values
}
