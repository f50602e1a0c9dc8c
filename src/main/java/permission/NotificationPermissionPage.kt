/*
 * Lays out the notification-permission page as a column that holds a single Allow button.
 */
package permission

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/** The notification-permission page: its Allow button calls [onAllow]. */
fun NotificationPermissionPage(modifier: Modifier?, onAllow: () -> Unit) {
    // A null modifier falls back to the plain Modifier, so callers can leave out styling.
    Column(modifier ?: Modifier) {
        Button(onClick = onAllow) { Text(stringResource(R.string.notification_permission_allow)) }
    }
}
