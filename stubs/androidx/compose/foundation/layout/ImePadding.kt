// Stand-in for Compose foundation's imePadding: recorded on the modifier (no keyboard insets here).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

fun Modifier.imePadding(): Modifier = then(RecordedModifier("imePadding"))
