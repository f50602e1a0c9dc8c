// Stand-in for glide's ImageHeaderParser: the image types that a header parser tells.
package com.bumptech.glide.load

interface ImageHeaderParser {
    enum class ImageType { GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, ANIMATED_AVIF, UNKNOWN }
}
