package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

/** The names that the Kotlin files give the theme's values, joined to where the theme holds them. */
val LocalExtendedColors: T.j1_2<ExtendedColors> get() = ThemeDefaults.LocalExtendedColors
val LocalAppTextStyles: T.j1_2<AppTypography> get() = AppTextStyles.LocalTextStyles
val LocalAppTypography: T.j1_2<AppTypography> get() = AppTextStyles.LocalTextStyles
val AppColorScheme: R.O get() = ThemeDefaults.defaultColors
val AppExtendedColors: ExtendedColors get() = ThemeDefaults.emptyExtendedColors

/** The paddings of the screens' header rows, and the smallest space (the bottom bar's items' top padding). */
class Dimensions(val horizontalPadding: Dp, val verticalPadding: Dp, val spaceXS: Dp)

/** The theme's paddings: AppDimensions' medium, small and extra-small spaces (all its defaults, mask 479). */
val DefaultDimensions: Dimensions = AppDimensions(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 479).let { Dimensions(it.spaceM, it.spaceS, it.spaceXS) }

val LocalDimensions = staticCompositionLocalOf { DefaultDimensions }

val LocalSpacing: T.j1_2<AppDimensions> get() = ThemeSpacingLocal.LocalSpacing
val LocalTextStyles: T.j1_2<AppTypography> get() = AppTextStyles.LocalTextStyles

/** The theme's colors under the names that the bottom bar reads: an unselected item's icon is the extended colors' inactive color. */
object LocalColors {
    class Colors(private val colors: ExtendedColors) {
        val unselectedIcon: androidx.compose.ui.graphics.Color get() = colors.inactiveColor
    }

    @get:Composable @get:ReadOnlyComposable
    val current: Colors get() = Colors(ThemeDefaults.LocalExtendedColors.current)
}
