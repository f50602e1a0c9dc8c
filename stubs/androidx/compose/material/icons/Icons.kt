// Stand-in for Compose Material's Icons: the holder of the icon sets that the icon properties extend.
package androidx.compose.material.icons

object Icons {
    object Filled

    object Outlined

    /** The icons that flip in right-to-left layouts. */
    object AutoMirrored {
        object Filled
    }
}
