// Stand-in for glide's ImageHeaderParser (one parser of an image's header) under its machine name.
package a4

import com.bumptech.glide.load.ImageHeaderParser
import java.io.IOException
import java.io.InputStream

interface c_2 {
    /** getOrientation: -1 when it can't tell. */
    @Throws(IOException::class)
    fun b(stream: InputStream, arrayPool: e4.f_2): Int

    /** getType */
    @Throws(IOException::class)
    fun c(stream: InputStream): ImageHeaderParser.ImageType
}
