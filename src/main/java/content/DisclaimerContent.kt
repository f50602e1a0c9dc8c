package content

import android.content.Context
import java.io.IOException

/**
 * The disclaimer's HTML, kept with the app in its assets.
 */
object DisclaimerContent {
    @JvmStatic
    @Throws(IOException::class)
    fun load(context: Context): String =
        context.assets.open("disclaimer.html").bufferedReader().use { it.readText() }
}
