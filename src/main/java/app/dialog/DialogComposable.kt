package app.dialog

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.callbacks.PermissionCallback
import au.gov.sa.safecom.calmero.R

/** The onboarding's notification page and the bottom bar's icon, under the name that their callers use. */
object DialogComposable {
    /** The onboarding's last page: Allow runs [onAllow], which asks for the notification permission. */
    @JvmStatic
    @Composable
    fun DialogContent(onAllow: PermissionCallback, composer: Composer, changed: Int) {
        Button(onClick = { onAllow.invoke() }) { Text(stringResource(R.string.notification_permission_allow)) }
    }

    /** The drawable [icon] as a painter. */
    @JvmStatic
    @Composable
    fun loadIcon(icon: Int): Painter = painterResource(icon)
}
