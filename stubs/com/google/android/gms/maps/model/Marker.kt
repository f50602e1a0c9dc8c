// Stand-in for Google Maps' Marker: a position with its title and snippet, kept as data.
package com.google.android.gms.maps.model

class Marker(val position: LatLng, val title: String?, val snippet: String?)
