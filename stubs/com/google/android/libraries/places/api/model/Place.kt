// Stand-in for the Google Places SDK's Place: the fields of a fetched place (name, address, position).
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val id: String, val name: String?, val address: String?, val latLng: LatLng?)
