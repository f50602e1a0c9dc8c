// Stand-in for Compose foundation's corner shapes under the names that the Java files use; kept as data.
package shape

import androidx.compose.ui.graphics.Shape

/** A corner size in percent of the shorter side. */
open class CornerSize(@JvmField val percent: Int) {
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

/** A corner size in dp. */
class DpCornerSize(@JvmField val size: Float) : CornerSize(-1) {
    override fun equals(other: Any?) = other is DpCornerSize && other.size == size
    override fun hashCode() = size.hashCode()
    override fun toString() = "CornerSize(size = $size.dp)"
}

object ShapesKt {
    /** ButtonDefaults.shape: fully rounded */
    @JvmField
    val defaultShape: CornerBasedShape = CornerSize(50).let { CornerBasedShape(it, it, it, it) }

    /** RoundedCornerShape(radius.dp) */
    @JvmStatic
    fun rounded(radius: Float): CornerBasedShape = DpCornerSize(radius).let { CornerBasedShape(it, it, it, it) }

    /** CircleShape */
    @JvmField
    val circleShape: CornerBasedShape = CornerSize(50).let { CornerBasedShape(it, it, it, it) }
}
