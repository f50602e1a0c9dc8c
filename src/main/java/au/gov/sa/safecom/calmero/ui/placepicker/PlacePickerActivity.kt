package au.gov.sa.safecom.calmero.ui.placepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.gov.sa.safecom.calmero.ui.privinia.PriviNiaActivity
import au.gov.sa.safecom.calmero.ui.search.SearchActivity

/**
 * Picks the place of a new watch zone: the search finds the place, the zone preview makes the zone,
 * which is handed back; a cancel at either step cancels the pick.
 */
class PlacePickerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) startActivityForResult(SearchActivity.createIntent(this, null), SEARCH)
    }

    @Deprecated("the framework's result callback")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val place = data?.takeIf { requestCode == SEARCH && resultCode == Activity.RESULT_OK }?.let { SearchActivity.getPlace(it) }
        val point = place?.latLng
        when {
            point != null ->
                startActivityForResult(PriviNiaActivity.createIntent(this, place.name.orEmpty(), place.address.orEmpty(), point), PREVIEW)
            requestCode == PREVIEW && resultCode == Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            else -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    private companion object {
        const val SEARCH = 1
        const val PREVIEW = 2
    }
}
