// Stand-in for Compose foundation's clickable, taking a click that returns a value (as a merged function reference does); the value is dropped.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Any?
): Modifier = then(ClickableElement(null, null, enabled, onClickLabel, role) { onClick() })
