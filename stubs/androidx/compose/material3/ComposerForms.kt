// Stand-in for Compose Material 3's HorizontalDivider and Surface in the form that the compiled callers use (their composer, changed flags and defaults passed by hand).
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.emitEmpty
import androidx.compose.ui.platform.emitLayout

fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) {
    emitEmpty(modifier, composer)
}

fun Surface(
    modifier: Modifier?, shape: Shape?, color: Color, contentColor: Color, tonalElevation: Float, shadowElevation: Int, border: Any?,
    content: ComposableLambdaImpl, composer: Composer, changed: Int, defaults: Int
) {
    emitLayout(true, modifier, composer) { content.invoke(composer, 0) }
}
