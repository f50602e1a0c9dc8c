// Stand-in for Compose UI's resource Font under its machine name.
package R0

class F_2(resId: Int, weight: z_2) : androidx.compose.ui.text.font.Font(resId, weight)
