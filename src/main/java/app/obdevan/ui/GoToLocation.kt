/*
 * A screen effect carrying polygons for SideEffectCollector to frame with the camera; its
 * equality, hash and text depend only on the polygon list.
 */
package app.obdevan.ui

class GoToLocation(
    val polygons: List<Any?>
) : ScreenEffect {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoToLocation) return false
        if (polygons != other.polygons) return false
        return true
    }

    override fun hashCode(): Int {
        return polygons.hashCode()
    }

    override fun toString(): String {
        return "GoToLocation(polygons=" + this.polygons + ")"
    }
}
