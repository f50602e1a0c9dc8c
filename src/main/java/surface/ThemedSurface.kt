package surface

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A button in [colors] with [border] around [content]; a tap runs [onClick]. */
@Composable
fun ThemedSurface(content: b0.a_2, modifier: f0.o_2, colors: R.F_2, border: Any?, onClick: () -> Unit, composer: Composer, changed: Int) {
    Button(onClick = onClick, modifier = modifier, colors = colors, border = border as BorderStroke?) {
        content.invoke(this, composer, 0)
    }
}
