/*
 * A Compose Density whose sp and dp conversions go through a font scale converter instead of
 * multiplying by fontScale.
 */
package app.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter,
) : Density {
    override fun TextUnit.toDp(): Dp {
        // Throws IllegalStateException for any unit that is not sp, such as em.
        check(isSp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(value))
    }

    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp
}
