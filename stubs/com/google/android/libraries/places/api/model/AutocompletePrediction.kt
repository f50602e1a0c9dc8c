// Stand-in for the Google Places SDK's AutocompletePrediction: one place that matches a typed query, with its two texts and the id to fetch it by.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle

class AutocompletePrediction(val placeId: String, private val primaryText: String, private val secondaryText: String) {
    /** The text as is; a style, when given, would mark the matched part. */
    fun getPrimaryText(style: CharacterStyle?): SpannableString = SpannableString(primaryText)

    fun getSecondaryText(style: CharacterStyle?): SpannableString = SpannableString(secondaryText)
}
