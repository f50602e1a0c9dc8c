/*
 * Small Compose and saved-state helpers that share no state. Each function builds its result
 * directly from its arguments, whether that result is a modifier, a notification bundle read from
 * saved state, or a packed size.
 */
package app.ui

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.SavedStateHandle
import app.geometry.SizeUtils
import app.map.marker.ButtonContents
import app.notification.GenericNotificationInitBundle
import app.notification.IncidentNotificationInitBundle
import app.support.AppHelpers

@androidx.compose.runtime.Composable
fun Surface(modifier: Modifier = Modifier, content: () -> Unit) {
    // The content lambda is passed as the click handler, while the button always shows the fixed
    // ButtonContents.icon.
    IconButton(
        onClick = content,
        modifier = modifier,
        content = ButtonContents.icon,
    )
}
fun withBorder(
    modifier: Modifier,
    borderWidth: Dp,
    borderColor: Color,
    shape: Shape
): Modifier {
    val brush = SolidColor(borderColor)
    // Appended after the existing modifiers, with the color wrapped in a SolidColor brush.
    return modifier.then(BorderModifierNodeElement(borderWidth, brush, shape))
}
/**
 * Returns a generic bundle when both title and body are present. Otherwise it returns an incident
 * bundle when all three incident keys are present, and null when they are not. The URL is
 * optional, and a stored value of the wrong type throws ClassCastException.
 */
fun parseNotification(savedStateHandle: SavedStateHandle): Any? {
    val title = savedStateHandle.get<Any>("notification_title")
    val body = savedStateHandle.get<Any>("notification_body")
    var result: Any? = null
    val generic = if (title != null && body != null) {
        GenericNotificationInitBundle(
            title as String,
            body as String,
            savedStateHandle.get<Any>("notification_url") as String?
        )
    } else {
        null
    }
    if (generic == null) {
        // Fall back to an incident notification when no title and body are present
        val incidentId = savedStateHandle.get<Any>("incident_id")
        val shouldRefresh = savedStateHandle.get<Any>("should_refresh")
        val notificationTime = savedStateHandle.get<Any>("notification_time")
        if (incidentId != null && shouldRefresh != null && notificationTime != null) {
            result = IncidentNotificationInitBundle(incidentId as String, shouldRefresh as Boolean, notificationTime as Long)
        }
    } else {
        result = generic
    }
    return result
}
/**
 * Shrinks width and height by the same inset and clamps each at zero, so a 10 by 4 size with inset
 * 6 becomes 4 by 0.
 */
fun insetSize(inset: Float, size: Long): Long {
    return AppHelpers.packFloats(
        kotlin.math.max(0.0f, SizeUtils.width(size) - inset),
        kotlin.math.max(0.0f, SizeUtils.height(size) - inset)
    )
}
