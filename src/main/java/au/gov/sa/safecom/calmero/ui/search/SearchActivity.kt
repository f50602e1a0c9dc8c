package au.gov.sa.safecom.calmero.ui.search

import places.OnItemClickListener
import places.PlacesRepository
import places.SearchError
import places.SearchPlaceResult
import places.SearchResultsAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.gov.sa.safecom.calmero.R
import com.google.android.libraries.places.api.model.LocationRestriction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import databinding.ActivitySearchBinding

/**
 * Activity for searching places and returning the selected one.
 */
class SearchActivity : AppCompatActivity(), OnItemClickListener<SearchPlaceResult> {

    /**
     * Run the callback after 800ms, replacing any callback still pending.
     */
    private fun scheduleCallback(callback: () -> Unit): Boolean =
        postCallbackDelayed(callback, 800)

    /**
     * Cancel any pending callback and post this one after the given delay.
     */
    private fun postCallbackDelayed(callback: () -> Unit, millis: Long): Boolean {
        // Search and hide-progress callbacks share this one slot, so posting either cancels
        // whichever is still pending.
        pendingRunnable?.let(handler::removeCallbacks)
        pendingRunnable = Runnable { runCallback(callback) }

        // postDelayed returns false if the handler's looper is exiting; the elvis branch is not
        // reached because the slot was just assigned.
        return pendingRunnable?.let { handler.postDelayed(it, millis) } ?: false
    }

    /**
     * Run a posted callback.
     */
    private fun runCallback(callback: () -> Unit) {
        callback()
    }

    private lateinit var binding: ActivitySearchBinding
    private lateinit var adapter: SearchResultsAdapter<SearchPlaceResult>

    /**
     * Created with the activity on the main thread, so posted callbacks run there and may touch
     * views.
     */
    private val handler = Handler()

    private var pendingRunnable: Runnable? = null
    private var locationRestriction: LocationRestriction? = null
    private lateinit var placesKey: String

    /**
     * Inflate the binding view for the search and set up the results list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handle back button.
        binding = ActivitySearchBinding.inflate(layoutInflater).also { b ->
            setContentView(b.root)
            b.btnBack.setOnClickListener { onBackPressed() }
        }

        // Link Places api
        locationRestriction =
            intent.getParcelableExtra(LOCATION_RESTRICTION_EXTRA_NAME) as LocationRestriction?
        placesKey = getString(R.string.google_maps_key)

        // Must follow the placesKey assignment; reading the lateinit key earlier would throw.
        initPlacesSdk()

        // Text changes only trigger a search after a delay, so the adapter below is assigned
        // before performSearch can use it.
        watchSearchText(binding.txtSearch)

        adapter = SearchResultsAdapter(this, this)

        binding.rvItems.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvItems.adapter = adapter
    }

    /**
    * Focus the search field.
    */
    override fun onResume() {
        super.onResume()
        binding.txtSearch.requestFocus()
    }

    /**
    * Show the progress indicator.
    */
    private fun showProgress() {
        setProgressVisible(true)
    }

    /**
     * Hide the progress indicator after 300ms.
     */
    private fun scheduleHideProgress(): Boolean =
        postCallbackDelayed({ setProgressVisible(false) }, 300)

    /**
     * Show or hide the progress indicator.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Initialise the Places SDK with the API key.
     */
    private fun initPlacesSdk() {
        PlacesRepository.initialize(this, placesKey)
    }

    /**
     * Show the no-results message when the search failed.
     */
    private fun showError(error: SearchError) {
        binding.rvItems.visibility = View.GONE

        // Don't show no results unless the user has entered search text.
        binding.layoutNoResults.visibility = if (binding.txtSearch.text.isNotEmpty()) View.VISIBLE else View.GONE

        binding.txtNoResults.text = getString(R.string.Search_No_Results)
    }

    /**
     * Add new search results to the App's adaptor.
     */
    private fun updateResults(results: List<SearchPlaceResult>) {
        if (results.isNotEmpty()) {
            binding.rvItems.visibility = View.VISIBLE
            binding.layoutNoResults.visibility = View.GONE
            adapter.submitList(results)
        } else {
            binding.rvItems.visibility = View.GONE
            // Don't show no results unless the user has entered search text.
            binding.layoutNoResults.visibility = if (binding.txtSearch.text.isEmpty()) View.GONE else View.VISIBLE
            binding.txtNoResults.text = getString(R.string.Search_No_Results)
        }
    }

    /**
     * Monitor when the user has modified their search filter.
     */
    private fun watchSearchText(txtSearch: EditText) {
        txtSearch.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                // Wait for the user to stop typing and then search
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The search scheduled next replaces this hide in the shared slot, so only the
                    // search stays pending.
                    scheduleHideProgress()
                    // Each keystroke restarts the 800ms wait, so typing "abc" quickly runs one
                    // search, 800ms after the "c".
                    scheduleCallback(RefreshTask(this@SearchActivity))
                }
            }
        )
    }

    /**
     * Start searching using the terms the user has entered.
     */
    fun performSearch() {
        // Read when the delayed task runs, so the search uses the latest text rather than the text
        // at scheduling time.
        val searchString = binding.txtSearch.text.toString()

        // Whitespace-only text skips the Places call; "  " clears the list but still shows
        // no-results because the field is not empty.
        if (!searchString.isBlank()) {
            showProgress()

            PlacesRepository.search(
                searchString,
                { response ->
                    handler.postDelayed({ setProgressVisible(false) }, 300)
                    updateResults(response.places as List<SearchPlaceResult>)
                },
                { searchError ->
                    handler.postDelayed({ setProgressVisible(false) }, 300)
                    showError(searchError)
                },
                TypeFilter.ADDRESS, "AU", locationRestriction
            )
        } else {
            scheduleHideProgress()
            updateResults(emptyList())
        }
    }

    /**
     * Return the selected place, resolving it first; cancel if there is none or resolving fails.
     */
    override fun onItemClick(item: SearchPlaceResult, position: Int) {
        val result = Intent()

        // Without a place there is nothing to resolve, so the search ends as cancelled.
        if (item.place == null) {
            setResult(Activity.RESULT_CANCELED, result)
            finish()
        } else {
            // On success the handler sets RESULT_OK and finishes; on failure the result is
            // cancelled instead.
            PlacesRepository.resolve(item.place, PlaceResultHandler(result, this)) {
                setResult(Activity.RESULT_CANCELED, result)
                finish()
            }
        }
    }

    /**
     * Helpers for launching the search and reading the selected place.
     */
    companion object {
        fun createIntent(context: Context, locationRestriction: LocationRestriction?): Intent {
            val intent = Intent(context, SearchActivity::class.java)
            // When no restriction is given the extra is absent and onCreate reads null.
            if (locationRestriction != null) {
                intent.putExtra(LOCATION_RESTRICTION_EXTRA_NAME, locationRestriction)
            }
            return intent
        }

        /**
         * Returns null when the result holds no place, such as after a cancel.
         */
        fun getPlace(data: Intent) =
            data.getParcelableExtra(PLACE_EXTRA_NAME) as Place?

        internal const val PLACE_EXTRA_NAME = "SearchActivity.place.search_result"
        private const val LOCATION_RESTRICTION_EXTRA_NAME =
            "SearchActivity.location.restriction"
    }
}
