// Stand-in for Compose UI's Color functions under their machine name (Color(Long), Color(Int)), with RectangleShape, ImageBitmap and Canvas(image) that R8 placed there too.
package m0

object E_2 {
    @JvmStatic
    fun d(color: Long): Long = androidx.compose.ui.graphics.Color(color)

    @JvmStatic
    fun c(color: Int): Long = androidx.compose.ui.graphics.Color(color)

    // ---- RectangleShape and the image-bitmap functions that app/util4 names
    /** RectangleShape */
    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** ImageBitmap(width, height, config): config 1 is Alpha8, any other ARGB_8888. */
    @JvmStatic
    fun f(width: Int, height: Int, config: Int): e_2 =
        e_2(android.graphics.Bitmap.createBitmap(width, height, if (config == 1) android.graphics.Bitmap.Config.ALPHA_8 else android.graphics.Bitmap.Config.ARGB_8888))

    /** Canvas(image): draws on the image's bitmap */
    @JvmStatic
    fun a(image: e_2): androidx.compose.ui.graphics.Canvas = androidx.compose.ui.graphics.AndroidCanvas(android.graphics.Canvas(image.a))
}
