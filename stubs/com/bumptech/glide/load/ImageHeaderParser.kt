// Stand-in for Glide's ImageHeaderParser: reads an image's type and orientation from the start of its stream.
package com.bumptech.glide.load

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import java.io.InputStream

interface ImageHeaderParser {
    enum class ImageType(val hasAlpha: Boolean) {
        GIF(true), JPEG(false), RAW(false), PNG_A(true), PNG(false), WEBP_A(true), WEBP(false), ANIMATED_WEBP(true), AVIF(true), ANIMATED_AVIF(true), UNKNOWN(false)
    }

    fun getType(inputStream: InputStream): ImageType

    /** The EXIF orientation, or -1 when it is not known. */
    fun getOrientation(inputStream: InputStream, byteArrayPool: ArrayPool): Int
}
