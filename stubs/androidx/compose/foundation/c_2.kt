// Stand-in for Compose foundation's clickable (its default-arguments form) under its machine name.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object c_2 {
    /** Modifier.clickable(enabled, onClickLabel, role, onClick); a bit set in [defaults] (1, 2, 4) leaves that argument at its default. */
    @JvmStatic
    fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            role = if (defaults and 4 != 0) null else role,
            onClick = onClick
        )
}
