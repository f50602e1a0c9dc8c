package app.obdevan

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.callbacks.Lambda

/** The fire danger details entry that its restart lambda (app/ui/callbacks/ComposeWrapper, kind 1) calls, with the composer passed by hand. */
object ObdeVanDetails {
    /** [value], out of [total] when it is known; a tap hands [value] to [onSelect] while [enabled]. */
    @Composable
    @JvmStatic
    fun render(modifier: f0.o_2?, value: Int, total: Int?, onSelect: Lambda, enabled: Boolean, composer: Composer, changed: Int) {
        Text(if (total == null) "$value" else "$value/$total", (modifier ?: androidx.compose.ui.Modifier).clickable(enabled = enabled) { onSelect(value) })
    }
}
