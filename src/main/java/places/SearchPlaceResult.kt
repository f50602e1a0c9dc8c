package places

import com.google.android.libraries.places.api.model.AutocompletePrediction

/**
 * One place that a search found: its two lines of text and the prediction to resolve it from.
 */
data class SearchPlaceResult(
    val primaryText: String,
    val secondaryText: String,
    val place: AutocompletePrediction?,
)
