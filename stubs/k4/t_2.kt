// Stand-in for glide's ImageReader (the source that the downsampler decodes) under its machine name.
package k4

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser
import java.io.IOException

interface t_2 {
    /** decodeBitmap */
    @Throws(IOException::class)
    fun a(options: BitmapFactory.Options?): Bitmap?

    /** stopGrowingBuffers */
    fun d()

    /** getImageOrientation */
    @Throws(IOException::class)
    fun e(): Int

    /** getImageType */
    @Throws(IOException::class)
    fun f(): ImageHeaderParser.ImageType
}
