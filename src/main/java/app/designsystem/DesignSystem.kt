package app.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme.AppDimensions
import app.theme.AppTextStyles
import app.theme.AppTypography
import app.theme.ThemeDefaults

/** The colours that the design-system composables read. */
class AppColors(val secondaryText: Color)

/** The spaces that the design-system composables put between and around their parts. */
class AppSpacing(val extraSmall: Dp, val small: Dp, val medium: Dp, val large: Dp)

/** Secondary text takes the theme's subtitle colour. */
@Composable
fun appColors(): AppColors = AppColors(ThemeDefaults.LocalExtendedColors.current.subtitleText)

/** The four smallest of AppDimensions' spaces, at their defaults (mask 479). */
@Composable
fun appSpacing(): AppSpacing =
    AppDimensions(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 479).let { AppSpacing(it.spaceXS, it.spaceS, it.spaceM, it.spaceL) }

@Composable
fun appTypography(): AppTypography = AppTextStyles.LocalTextStyles.current
