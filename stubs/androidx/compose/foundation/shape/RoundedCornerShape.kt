// Stand-in for Compose foundation's RoundedCornerShape: the corner-based shape of the shape package, kept as data.
package androidx.compose.foundation.shape

import shape.CornerBasedShape
import shape.CornerSize

/** RoundedCornerShape(percent): four corners of percent of the shorter side. */
fun RoundedCornerShape(percent: Int): CornerBasedShape = CornerSize(percent).let { CornerBasedShape(it, it, it, it) }
