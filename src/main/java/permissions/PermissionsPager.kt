package permissions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/**
 * The two permission pages: on the first, turning on location services; on the second, allowing notifications and
 * finishing. The pager state says which page shows.
 */
@Composable
fun PermissionsPager(
    pagerState: PagerState,
    onTurnOnLocationServicesClicked: () -> Unit,
    onAllowNotificationsClicked: () -> Unit,
    onFinish: () -> Unit,
) {
    Column {
        if (pagerState.currentPage == 0) {
            Button(onClick = onTurnOnLocationServicesClicked) { Text(text = stringResource(R.string.permissions_turn_on_location)) }
        } else {
            Button(onClick = onAllowNotificationsClicked) { Text(text = stringResource(R.string.permissions_allow_notifications)) }
            Button(onClick = onFinish) { Text(text = stringResource(R.string.permissions_finish)) }
        }
    }
}
