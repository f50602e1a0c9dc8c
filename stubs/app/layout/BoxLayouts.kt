// Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy under the name app.layout.BoxLayouts that the text-field files use: the machine-named one (B.p.e).
package app.layout

object BoxLayouts {
    @JvmStatic
    fun measurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) = B.p.e(alignment, propagateMinConstraints)
}
