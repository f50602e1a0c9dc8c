// Stand-in for Compose Material's Icons.AutoMirrored.Filled.ArrowBack: a named vector, kept as data.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private val arrowBack: ImageVector by lazy { ImageVector("AutoMirrored.Filled.ArrowBack", 24f, 24f, 24f, 24f, emptyList()) }

val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = arrowBack
