package app.ui.icon

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The drawable icon as a square of size dp. */
@Composable
fun AppIcon(icon: Int, contentDescription: String?, size: Int) {
    Icon(painterResource(icon), contentDescription, Modifier.size(size.dp))
}
