// Stand-in for Compose UI's ImageVector.Builder under the name that the Java files use: it gathers the paths of a vector and builds the vector as data.
package vector

open class ImageVectorBuilder(
    private val name: String,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int
) {
    private val paths = ArrayList<Pair<List<Any>, Any?>>()

    fun build(): ImageVector = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths.toList())

    companion object {
        /** ImageVectorKt.path: adds a path of these nodes filled with this brush. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: Any?) {
            builder.paths.add(nodes.filterNotNull() to fill)
        }
    }
}
