// Stand-in for Dagger's Preconditions under its machine name: checkNotNull; with Compose's painterResource (L) and a vertical Spacer (s) that R8 placed there too.
package f5

import androidx.compose.foundation.layout.height

object f_2 {
    @JvmStatic
    fun <T> t(value: T?): T = checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }

    // ---- Compose functions that R8 placed here too, which app/util5 calls: painterResource (L) and a vertical Spacer (s)
    /** painterResource(id) */
    @JvmStatic
    fun L(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        androidx.compose.ui.graphics.painter.Painter(id)

    /** Spacer(Modifier.height(height)) */
    @JvmStatic
    fun s(height: Float, composer: androidx.compose.runtime.Composer, changed: Int) {
        androidx.compose.ui.platform.emitEmpty(androidx.compose.ui.Modifier.height(height), composer)
    }
}
