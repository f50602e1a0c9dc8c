/*
 * Holds a private composable lambda that passes a modifier, text color, chip text and background
 * color to ColoredLabel.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.util3.ColoredLabel

private val chipLambda = @Composable { modifier: Modifier, color: Color, chipText: String, backgroundColor: Color ->
    ColoredLabel(
        modifier = modifier,
        textColor = color,
        text = chipText,
        backgroundColor = backgroundColor
    )
}
