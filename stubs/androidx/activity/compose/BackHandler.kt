// Stand-in for androidx.activity.compose.BackHandler: while enabled, Back on the hosting activity calls onBack (through the activity's back handlers).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val activity = LocalContext.current as? ComponentActivity ?: return
    val currentOnBack = rememberUpdatedState(onBack)
    DisposableEffect(activity, enabled) {
        val handler: () -> Unit = { currentOnBack.value() }
        if (enabled) activity.backHandlers.add(handler)
        onDispose { activity.backHandlers.remove(handler) }
    }
}
