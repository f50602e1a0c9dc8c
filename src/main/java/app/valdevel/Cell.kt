/*
 * Value holder for a grid cell with a center, a height and a distance, compared and hashed by
 * those values.
 */
package app.valdevel

internal class Cell(val center: Coordinates, val height: Double, val distance: Double) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cell) return false

        if (center != other.center) return false
        // compareTo, rather than !=, makes NaN equal to NaN and 0.0 differ from -0.0, which
        // matches Double.hashCode below.
        if (height.compareTo(other.height) != 0) return false
        if (distance.compareTo(other.distance) != 0) return false
        if (0.0 != 0.0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = center.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + 0.0.hashCode()
        return result
    }

    override fun toString() = "Cell(c=$center, h=$height, d=$distance, max=${0.0})"
}
