// Stand-in for Material 3's LocalContentColor and its boxed Color under the names app.material that the Kotlin files use: the material ones.
package app.material

typealias ThemeColors = material.ThemeColors

object LocalContentColor {
    @JvmField
    val local = material.LocalContentColor.themeColors
}
