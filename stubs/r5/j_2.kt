// Stand-in for Google Maps' Marker under its machine name (what a marker click hands on).
package r5

typealias j_2 = com.google.android.gms.maps.model.Marker
