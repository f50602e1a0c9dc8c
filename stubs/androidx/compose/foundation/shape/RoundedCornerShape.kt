// Stand-in for Compose foundation's RoundedCornerShape under its real name: the corner-based shape of stubs/shape, kept as data.
package androidx.compose.foundation.shape

import shape.CornerBasedShape
import shape.CornerSize
import shape.DpCornerSize

fun RoundedCornerShape(topStart: Float = 0f, topEnd: Float = 0f, bottomEnd: Float = 0f, bottomStart: Float = 0f): CornerBasedShape =
    CornerBasedShape(DpCornerSize(topStart), DpCornerSize(topEnd), DpCornerSize(bottomEnd), DpCornerSize(bottomStart))

/** RoundedCornerShape(percent): four corners of percent of the shorter side. */
fun RoundedCornerShape(percent: Int): CornerBasedShape = CornerSize(percent).let { CornerBasedShape(it, it, it, it) }
