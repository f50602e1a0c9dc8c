package app.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.theme.ThemeSpacingLocal

/** The paddings of a screen's bottom button bar and the space between its buttons. */
class Dimensions(
    val horizontalPadding: Dp,
    val topPadding: Dp,
    val bottomPadding: Dp,
    val bottomPaddingApi35: Dp,
    val buttonSpacing: Dp
)

/**
 * The bar's spaces from the theme: medium around it, small between the buttons; from Android 15,
 * where the app draws under the navigation bar, the bottom takes the extra-large space.
 */
@Composable
fun dimensions(): Dimensions = ThemeSpacingLocal.LocalSpacing.current.let {
    Dimensions(it.spaceM, it.spaceM, it.spaceM, it.spaceXL, it.spaceS)
}
