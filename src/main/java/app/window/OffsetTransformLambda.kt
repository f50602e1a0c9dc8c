/*
 * Builds a new color primitive by passing WindowColors.baseColor and the input's raw value to
 * ColorFactory.convert.
 */
package app.window

import graphics.ColorFactory
import graphics.ColorPrimitive

object OffsetTransformLambda : Function1<ColorPrimitive, ColorPrimitive> {
    override fun invoke(value: ColorPrimitive): ColorPrimitive {
        return ColorPrimitive(
            ColorFactory.convert(WindowColors.baseColor, value.value)
        )
    }
}
