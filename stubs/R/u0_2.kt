// Stand-in for Compose Material 3's text button under its machine name: textButtonColors (o) and TextButton (c), a clickable layout around its content.
package R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy

object u0_2 {
    /** ButtonDefaults.textButtonColors(): a transparent container and the primary colour for the content. */
    @JvmStatic
    fun o(composer: Composer): f0_2 {
        val scheme = MaterialTheme.colorScheme
        return f0_2(Color(0x00000000), scheme.primary, Color(0x00000000), scheme.onSurface.copy(alpha = 0.38f))
    }

    /** TextButton(onClick, modifier, enabled, colors, interactionSource, content) */
    @JvmStatic
    fun c(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: f0_2?, interactionSource: A.m_2?, content: b0.a_2,
        composer: Composer, changed: Int, defaults: Int
    ) {
        TextButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = enabled, colors = colors) {
            content.invoke(this, composer, 0)
        }
    }

    // ---- what app/obdevan/ui's PaddedContentLambda calls
    /** HorizontalDivider(modifier, thickness, color); bit 1 of defaults leaves the thickness, bit 2 the colour at its default */
    @JvmStatic
    fun b(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        androidx.compose.material3.HorizontalDivider(
            modifier ?: Modifier,
            if (defaults and 2 != 0) 1f else thickness,
            if (defaults and 4 != 0) 16L else color
        )
    }
}
