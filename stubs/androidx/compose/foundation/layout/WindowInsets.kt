// Stand-in for Compose foundation's WindowInsets: insets kept as pixel values (the system bars have none here); consumeWindowInsets is recorded on the modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.unit.Density

@RequiresOptIn
annotation class ExperimentalLayoutApi

class WindowInsets(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0) {
    fun getBottom(density: Density): Int = bottom

    companion object
}

/** The system bars' insets: none, as nothing is drawn over the content here. */
val WindowInsets.Companion.systemBars: WindowInsets get() = WindowInsets()

fun Modifier.consumeWindowInsets(insets: WindowInsets): Modifier = then(RecordedModifier("consumeWindowInsets", insets))
