package app.map.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.theme.AppTextStyles
import app.theme.AppTypography

/** The theme's text styles as the map screens read them. */
object MapTheme {
    val typography: AppTypography
        @Composable get() = AppTextStyles.LocalTextStyles.current

    /** The map screens' sizes: the space kept around a zone's circle on the map, and the corners of the card under it. */
    val dimens: MapDimens
        @Composable get() = app.designsystem.appSpacing().let { MapDimens(mapPadding = it.large, cornerRadius = it.medium) }
}

class MapDimens(val mapPadding: Dp, val cornerRadius: Dp)

/** The painter's icon as a square of size, tinted. */
@Composable
fun SizedIcon(painter: Painter, contentDescription: String?, tint: Color, size: Dp) {
    Icon(painter, contentDescription, Modifier.size(size), tint)
}

/** A click without the ripple: no indication is shown. */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, enabled = enabled, onClick = onClick)
