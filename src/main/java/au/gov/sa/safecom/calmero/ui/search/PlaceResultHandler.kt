/*
 * Success callback for resolving a chosen place: it stores the place in the result intent and
 * closes the search screen with RESULT_OK.
 */
package au.gov.sa.safecom.calmero.ui.search

import android.app.Activity
import android.content.Intent
import com.google.android.libraries.places.api.model.Place

internal class PlaceResultHandler(
    private val result: Intent,
    private val activity: SearchActivity
) : (Place) -> Unit {
    override fun invoke(place: Place) {
        // SearchActivity.getPlace reads the place back from the result under this key.
        result.putExtra(SearchActivity.PLACE_EXTRA_NAME, place)

        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
