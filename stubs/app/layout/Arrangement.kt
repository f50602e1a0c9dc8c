// Stand-in for Compose foundation's Arrangement under the name app.layout.Arrangement that the text-field files use: Arrangement.Top.
package app.layout

object Arrangement {
    @JvmField
    val top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
}
