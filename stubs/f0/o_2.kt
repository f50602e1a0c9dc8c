// Stand-in for Compose UI's Modifier under its machine name.
package f0

interface o_2 : androidx.compose.ui.Modifier {
    /** then */
    fun o(other: androidx.compose.ui.Modifier): o_2 = then(other) as o_2
}
