package app.theme

import app.calmero.lambdas.DefaultProvider

/** The theme's spaces as a composition local. */
object ThemeSpacingLocal {
    /** Outside a theme that provides them, the spaces are DefaultProvider's kind 14: unspecified, spaceXXL 80. */
    @Suppress("UNCHECKED_CAST")
    val LocalSpacing = T.j1_2(DefaultProvider(14) as () -> AppDimensions)

    /** The spaces in force where it is read. */
    val current: AppDimensions
        @androidx.compose.runtime.Composable get() = LocalSpacing.current
}
