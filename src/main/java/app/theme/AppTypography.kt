package app.theme

import androidx.compose.ui.text.TextStyle

/**
 * The app's ten text styles, in the order that AppTextStyles and DefaultProvider pass them.
 */
class AppTypography(
    val headerTitle: TextStyle,
    val heading: TextStyle,
    val title: TextStyle,
    val subtitle: TextStyle,
    val body: TextStyle,
    val itemTitle: TextStyle,
    val itemText: TextStyle,
    val label: TextStyle,
    val caption: TextStyle,
    val bodyBold: TextStyle
) {
    /** The style of text that names none: body. */
    val defaultTextStyle: TextStyle get() = body
}
