// Stand-in for the Google Places client: place look-ups go to the framework's Geocoder.
package com.google.android.libraries.places.api.net

import android.content.Context

class PlacesClient(val context: Context)
