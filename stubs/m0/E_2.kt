// Stand-in for Compose UI's Color functions under their machine name: Color(Long) and Color(Int).
package m0

object E_2 {
    @JvmStatic
    fun d(color: Long): Long = androidx.compose.ui.graphics.Color(color)

    @JvmStatic
    fun c(color: Int): Long = androidx.compose.ui.graphics.Color(color)
}
