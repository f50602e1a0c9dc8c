// Stand-in for Compose UI's nested scroll: the connection is recorded on the modifier (no scrolling is measured here).
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

interface NestedScrollConnection

fun Modifier.nestedScroll(connection: NestedScrollConnection): Modifier = then(RecordedModifier("nestedScroll", connection))
