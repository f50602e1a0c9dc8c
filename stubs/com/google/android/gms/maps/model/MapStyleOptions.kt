// Stand-in for Google Maps' MapStyleOptions: the style's JSON, kept as data; nothing is drawn.
package com.google.android.gms.maps.model

class MapStyleOptions(@JvmField val json: String)
