package app.ui.callbacks

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.ExtendedColors
import app.theme.ThemeDefaults

/**
 * A modifier block over a text field's [shape], which the field adds when it shows an error (app/ui/alert/InnerTextFieldLayout,
 * kind 7): a 1 dp outline in the theme's error colour.
 */
class ComposeContent(val shape: Shape, val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val colors = composer.consume(ThemeDefaults.LocalExtendedColors) as ExtendedColors
        return modifier.border(1.dp, colors.error, shape)
    }
}
