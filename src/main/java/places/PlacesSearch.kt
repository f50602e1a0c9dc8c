package places

import com.google.android.libraries.places.api.net.PlacesClient

/** Place search and look-up through the Places client. */
class PlacesSearch(private val client: PlacesClient)
