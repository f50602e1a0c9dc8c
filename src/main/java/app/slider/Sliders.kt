package app.slider

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.math.roundToInt

object Sliders {
    /**
     * A slider of whole numbers from 0 to [steps] at [value], handing each whole number picked to [onValueChange]; with no
     * step count it runs from 0 to 100. The colour is not drawn here.
     */
    @Composable
    @JvmStatic
    fun slider(
        modifier: app.ui.Modifier?, enabled: Boolean, onValueChange: Function1<Int, *>, steps: Int?, color: Long, value: Int,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val max = steps ?: 100
        Slider(
            value = value.toFloat(),
            onValueChange = { onValueChange.invoke(it.roundToInt()) },
            modifier = modifier ?: Modifier,
            enabled = enabled,
            valueRange = 0f..max.toFloat(),
            steps = if (max > 1) max - 1 else 0
        )
    }
}
