package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppDimensions
import app.theme.AppTextStyles
import app.theme.AppTypography
import app.theme.ThemeSpacingLocal

/** The colours that the settings composables read: text in the colour scheme's colour on surfaces. */
class CurrentColors(val textColor: Color)

@Composable
fun currentColors(): CurrentColors = CurrentColors(MaterialTheme.colorScheme.onSurface)

@Composable
fun currentSpacing(): AppDimensions = ThemeSpacingLocal.LocalSpacing.current

@Composable
fun currentTypography(): AppTypography = AppTextStyles.LocalTextStyles.current
