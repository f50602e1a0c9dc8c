// Stand-in for the Google Places SDK's TypeFilter: the kind of place that a search asks for.
package com.google.android.libraries.places.api.model

enum class TypeFilter { ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS }
