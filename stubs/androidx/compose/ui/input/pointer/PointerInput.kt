// Stand-in for Compose UI's pointer input: the modifier and its block are kept as data (no pointer events reach the plain views here).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

interface PointerInputScope

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(RecordedModifier("pointerInput", key1, block))
