package app.geo

import com.google.android.gms.maps.model.LatLng

/** Distance between two points in kilometres: ComposeUiHelpers.distanceKilometers. */
fun distanceBetween(from: LatLng, to: LatLng): Float = app.keys.ComposeUiHelpers.distanceKilometers(from, to)
