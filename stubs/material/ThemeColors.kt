// Stand-in for Compose UI's Color as a boxed value (Color is a value class: where Java or a cast reads it as an object it is a box), under the name material.ThemeColors: the packed colour under each field name that the files read.
package material

open class ThemeColors(value: Long) {
    @JvmField val contentColor: Long = value
    @JvmField val cardColor: Long = value
    @JvmField val color: Long = value

    override fun equals(other: Any?) = other is ThemeColors && other.color == color
    override fun hashCode() = color.hashCode()
    override fun toString() = androidx.compose.ui.graphics.colorToString(color)
}
