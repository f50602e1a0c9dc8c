// Stand-in for Compose Material 3's Slider: the framework's SeekBar over valueRange, in steps + 1 intervals (1000 when steps is 0).
package androidx.compose.material3

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.applyModifier

fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: Any? = null,
    interactionSource: Any? = null
) {
    val composer = currentComposer
    val bar = SliderBar(composer.context, valueRange)
    bar.max = if (steps > 0) steps + 1 else 1000
    bar.progress = bar.progressOf(value)
    bar.isEnabled = enabled
    bar.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) onValueChange(bar.valueAt(progress))
        }
        override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}
        override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) { onValueChangeFinished?.invoke() }
    })
    applyModifier(bar, modifier, composer)
    composer.addView(bar)
}

/** The slider's bar: a SeekBar that knows the range of values that it spans. */
class SliderBar(context: android.content.Context, val valueRange: ClosedFloatingPointRange<Float>) : android.widget.SeekBar(context) {
    private val span get() = valueRange.endInclusive - valueRange.start
    val value: Float get() = valueAt(progress)

    fun valueAt(progress: Int): Float = valueRange.start + span * progress / max

    /** The bar's position for [value], kept in the range. */
    fun progressOf(value: Float): Int = if (span > 0f) Math.round((value.coerceIn(valueRange) - valueRange.start) / span * max) else 0
}
