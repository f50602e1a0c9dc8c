// Stand-in for Compose UI's PathNode classes under the names that the Java files use, kept as data.
package vector

/** A cubic curve to (x3, y3). */
data class PathNodeCubic(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float)

/** A two-point curve node, relative to the current point. */
data class PathNodeQuadratic(val x1: Float, val y1: Float, val x2: Float, val y2: Float)
