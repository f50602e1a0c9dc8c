// Stand-in for Compose UI's PathBuilder under the name that the Java files use: each call adds its path node, kept as data.
package compose

open class PathBuilder(capacity: Int) {
    @JvmField
    val nodes = ArrayList<Any>(capacity)

    /** One path command and its numbers. */
    data class Node(val command: String, val values: List<Float>)

    private fun add(command: String, vararg values: Float) {
        nodes.add(Node(command, values.toList()))
    }

    fun moveTo(x: Float, y: Float) = add("moveTo", x, y)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("curveTo", x1, y1, x2, y2, x3, y3)
    fun horizontalTo(x: Float) = add("horizontalTo", x)
    fun lineTo(x: Float, y: Float) = add("lineTo", x, y)
    fun relativeLineTo(dx: Float, dy: Float) = add("relativeLineTo", dx, dy)
    fun close() = add("close")
}
