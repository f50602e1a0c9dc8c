// Stand-in for Compose Material's Icons.Outlined.Info: a named vector, kept as data.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private val info: ImageVector by lazy { ImageVector("Outlined.Info", 24f, 24f, 24f, 24f, emptyList()) }

val Icons.Outlined.Info: ImageVector get() = info
