// Stand-in for Compose Material's Icons.Filled.LocationOn and Icons.Filled.Menu: named vectors, kept as data.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private val locationOn: ImageVector by lazy { ImageVector("Filled.LocationOn", 24f, 24f, 24f, 24f, emptyList()) }
private val menu: ImageVector by lazy { ImageVector("Filled.Menu", 24f, 24f, 24f, 24f, emptyList()) }

val Icons.Filled.LocationOn: ImageVector get() = locationOn
val Icons.Filled.Menu: ImageVector get() = menu
