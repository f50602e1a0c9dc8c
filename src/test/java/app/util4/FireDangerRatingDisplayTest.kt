package app.util4

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FireDangerRatingDisplayTest {

    /** A rating as the fire-danger feed writes it is shown with its label, level and the theme's colour for it. */
    @Test
    fun aRatingFromTheFeedShowsItsLabelLevelAndColour() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val colours = HashMap<ValdeVelRating, Long>()
        activity.setContent {
            for (rating in ValdeVelRating.entries) colours[rating] = rating.toColor(currentComposer as T.r_2)
        }

        val high = ValdeVelRating.parse("high")!!
        assertEquals("High", activity.getString(high.toLabelRes()))
        assertEquals(3, high.toLevel())
        assertEquals(Color(0xFFFEDD3A), colours[high])

        val catastrophic = ValdeVelRating.parse("catastrophic")!!
        assertEquals("Catastrophic", activity.getString(catastrophic.toLabelRes()))
        assertEquals(5, catastrophic.toLevel())
        assertEquals(Color(0xFFAD0909), colours[catastrophic])

        // No rating is not a danger colour of the theme: it shows white.
        assertEquals("No rating", activity.getString(ValdeVelRating.NO_RATING.toLabelRes()))
        assertEquals(Color(0xFFFFFFFF), colours[ValdeVelRating.NO_RATING])
    }
}
