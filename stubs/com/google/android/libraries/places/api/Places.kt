// Stand-in for the Google Places SDK entry point (Google services can't be had here).
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    @JvmStatic
    fun createClient(context: Context): PlacesClient = PlacesClient(context)

    /** The API key and the locale that results are asked in, as initialize keeps them. */
    @Volatile
    private var apiKey: String? = null

    @Volatile
    private var locale: java.util.Locale? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String, locale: java.util.Locale) {
        this.apiKey = apiKey
        this.locale = locale
    }
}
