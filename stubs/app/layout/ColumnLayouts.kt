// Stand-in for Compose foundation's columnMeasurePolicy under the name app.layout.ColumnLayouts that the text-field files use: the machine-named one (B.w_2.a).
package app.layout

object ColumnLayouts {
    @JvmStatic
    fun columnMeasurePolicy(
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical, horizontalAlignment: androidx.compose.ui.Alignment.Horizontal,
        composer: androidx.compose.runtime.Composer, changed: Int
    ) = B.w_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}
