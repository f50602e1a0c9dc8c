package app.ixvador

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import au.gov.sa.safecom.calmero.R

/**
 * The content of IxvaDorContentLambda's icon button (variant 0): an icon. No caller shows which
 * art it draws, so it shows the plain placeholder drawable, with no description.
 */
val DefaultIconContent: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_default_action), contentDescription = null) }
