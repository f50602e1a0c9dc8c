// Stand-in for Compose UI's pointerInteropFilter: the touch handler is recorded on the modifier (no touch reaches it here).
package androidx.compose.ui.input.pointer

import android.view.MotionEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

fun Modifier.pointerInteropFilter(requestDisallowInterceptTouchEvent: Any? = null, onTouchEvent: (MotionEvent) -> Boolean): Modifier =
    then(RecordedModifier("pointerInteropFilter", onTouchEvent))
