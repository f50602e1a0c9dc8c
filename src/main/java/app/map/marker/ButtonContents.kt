package app.map.marker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The composable singletons of the map marker UI: icon is the close button's content (ActionLabel's close icon). */
object ButtonContents {
    @JvmField
    val icon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
}
