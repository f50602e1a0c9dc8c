// Stand-in for Compose UI's SolidColor under the name that the Java files use: a brush of one colour.
package graphics

import androidx.compose.ui.graphics.Brush

open class SolidColor(@JvmField val value: Long) : Brush {
    override fun equals(other: Any?) = other is SolidColor && other.value == value
    override fun hashCode() = value.hashCode()
}
