// Stand-in for Compose foundation's BorderStroke of a brush under the name app.ui.ActionHandler that the Java files use; kept as data.
package app.ui

class ActionHandler(@JvmField val width: Float, @JvmField val brush: Any) {
    override fun equals(other: Any?) = other is ActionHandler && other.width == width && other.brush == brush
    override fun hashCode() = width.hashCode() * 31 + brush.hashCode()
    override fun toString() = "BorderStroke(width=$width.dp, brush=$brush)"
}
