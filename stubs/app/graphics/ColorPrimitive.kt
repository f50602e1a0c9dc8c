// Stand-in for Compose UI's Color statics under the name that the files use.
package app.graphics

object ColorPrimitive {
    /** Color.Unspecified */
    @JvmField
    val DEFAULT_VALUE: Long = 16L
}
