// Stand-in for glide's ImageHeaderParser: the image types that a header parser tells, and its reading of a stream's type and orientation.
package com.bumptech.glide.load

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import java.io.InputStream

interface ImageHeaderParser {
    enum class ImageType { GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, ANIMATED_AVIF, UNKNOWN }

    fun getType(inputStream: InputStream): ImageType

    /** The EXIF orientation, or -1 when it is not known. */
    fun getOrientation(inputStream: InputStream, byteArrayPool: ArrayPool): Int
}
