// Stand-in for Compose animation's animate*AsState: the state holds the target at once (nothing is animated here).
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

fun animateIntAsState(targetValue: Int, animationSpec: Any? = null, label: String = "IntAnimation", finishedListener: ((Int) -> Unit)? = null): State<Int> =
    rememberUpdatedState(targetValue)
