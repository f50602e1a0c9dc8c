// Stand-in for Compose UI's ImageVector under the name that the Java files use: a named vector with its paths, kept as data.
package vector

class ImageVector internal constructor(
    @JvmField val name: String,
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val paths: List<Pair<List<Any>, Any?>>
) : app.vector.ImageVector {
    override fun toString() = "ImageVector(name=$name)"
}
