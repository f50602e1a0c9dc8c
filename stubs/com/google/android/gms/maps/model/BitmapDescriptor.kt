// Stand-in for Google Maps' BitmapDescriptor and BitmapDescriptorFactory: a marker image as a framework Bitmap, kept as data.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor(@JvmField val bitmap: Bitmap) {
    /** The drawable it was made from, 0 for a bitmap. */
    var resourceId: Int = 0
}

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image)

    /** The image of a drawable, kept by its id (a one-pixel bitmap stands for it: nothing is drawn). */
    @JvmStatic
    fun fromResource(resourceId: Int): BitmapDescriptor =
        BitmapDescriptor(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)).also { it.resourceId = resourceId }
}
