// Stand-in for Compose UI's PathBuilder under the name that the files use: compose.PathBuilder, with the relative lines that these files add.
package app.runtime

class VectorPathBuilder(capacity: Int) : compose.PathBuilder(capacity) {
    fun horizontalLineToRelative(dx: Float) {
        nodes.add(Node("horizontalLineToRelative", listOf(dx)))
    }

    fun verticalLineToRelative(dy: Float) {
        nodes.add(Node("verticalLineToRelative", listOf(dy)))
    }
}
