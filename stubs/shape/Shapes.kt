// Stand-in for Compose foundation's corner shapes under the names that the Java files use; kept as data.
package shape

import androidx.compose.ui.graphics.Shape

/** A corner size in percent of the shorter side. */
class CornerSize(@JvmField val percent: Int) {
    override fun equals(other: Any?) = other is CornerSize && other.percent == percent
    override fun hashCode() = percent
    override fun toString() = "CornerSize(size = $percent%)"
}

/** A shape with four rounded corners (RoundedCornerShape). */
open class CornerBasedShape(
    @JvmField val topStart: CornerSize,
    @JvmField val topEnd: CornerSize,
    @JvmField val bottomEnd: CornerSize,
    @JvmField val bottomStart: CornerSize
) : Shape {
    override fun toString() = "RoundedCornerShape(topStart = $topStart, topEnd = $topEnd, bottomEnd = $bottomEnd, bottomStart = $bottomStart)"
}

object ShapesKt {
    /** CircleShape */
    @JvmField
    val circleShape: CornerBasedShape = CornerSize(50).let { CornerBasedShape(it, it, it, it) }
}
