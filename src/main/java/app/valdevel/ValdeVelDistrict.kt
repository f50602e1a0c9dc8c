package app.valdevel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import app.theme.ThemeDefaults
import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating

/** A district as the district panel shows it: its name, short code and rating, and whether it is where the user is. */
data class ValdeVelDistrict(
    val name: String,
    val code: String,
    val rating: ValdeVelRating,
    val isCurrentLocation: Boolean
)

/** The colour of a rating: the theme's rating colours, white for no rating. */
@Composable
fun valdeVelColor(rating: ValdeVelRating): Color {
    val colors = ThemeDefaults.LocalExtendedColors.current
    return when (rating) {
        ValdeVelRating.NO_RATING -> Color.White
        ValdeVelRating.MODERATE -> colors.ratingModerate
        ValdeVelRating.HIGH -> colors.ratingHigh
        ValdeVelRating.EXTREME -> colors.ratingExtreme
        ValdeVelRating.CATASTROPHIC -> colors.ratingCatastrophic
    }
}

/** The label of a rating (a string resource), the same as util4's toLabelRes. */
fun valdeVelLabel(rating: ValdeVelRating): Int = when (rating) {
    ValdeVelRating.NO_RATING -> 2131689702
    ValdeVelRating.MODERATE -> 2131689699
    ValdeVelRating.HIGH -> 2131689695
    ValdeVelRating.EXTREME -> 2131689692
    ValdeVelRating.CATASTROPHIC -> 2131689687
}
