// Stands in for material-icons' backing fields, which R8 gathered in icons.FireBanScreens: the icon vectors, each built once and kept.
package icons

object FireBanScreens {
    /** Icons.Outlined.Refresh */
    @JvmField
    var cachedConfig: vector.ImageVector? = null
}
