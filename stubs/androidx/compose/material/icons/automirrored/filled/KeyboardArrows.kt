// Stand-in for Compose Material's Icons.AutoMirrored.Filled.KeyboardArrowLeft and KeyboardArrowRight: named vectors, kept as data.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * These vectors hold no path data, so they draw nothing, unlike Material's icons, which draw an
 * arrow.
 */
private val left: ImageVector by lazy { ImageVector("AutoMirrored.Filled.KeyboardArrowLeft", 24f, 24f, 24f, 24f, emptyList()) }
private val right: ImageVector by lazy { ImageVector("AutoMirrored.Filled.KeyboardArrowRight", 24f, 24f, 24f, 24f, emptyList()) }

val Icons.AutoMirrored.Filled.KeyboardArrowLeft: ImageVector get() = left
val Icons.AutoMirrored.Filled.KeyboardArrowRight: ImageVector get() = right
