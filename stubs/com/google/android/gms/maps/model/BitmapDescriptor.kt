// Stand-in for Google Maps' BitmapDescriptor and BitmapDescriptorFactory: a marker image as a framework Bitmap, kept as data.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor(@JvmField val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image)
}
