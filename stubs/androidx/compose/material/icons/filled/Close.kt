// Stand-in for Compose Material's Icons.Filled.Close: a named vector, kept as data.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private val close: ImageVector by lazy { ImageVector("Filled.Close", 24f, 24f, 24f, 24f, emptyList()) }

val Icons.Filled.Close: ImageVector get() = close
