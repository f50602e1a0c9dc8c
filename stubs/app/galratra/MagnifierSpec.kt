// Stand-in for Compose foundation's text magnifier constants that R8 placed in app.galratra: the vector an unspecified position converts to (ZERO_POINT, the zero point as its name and VectorConverter say) and the spring that moves the magnifier (DISPATCHER).
package app.galratra

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

@JvmField
val ZERO_POINT: AnimationVector2D = AnimationVector2D(0f, 0f)

@JvmField
val DISPATCHER: SpringSpec<Offset> = SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f))
