// Stand-in for Google Maps' Polygon: a shape on the map, its outline kept as data; nothing is drawn.
package com.google.android.gms.maps.model

class Polygon(val points: List<LatLng>)
