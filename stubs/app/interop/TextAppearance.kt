// Stand-in for Compose UI's TextStyle under the name that the Java files use, made from the arguments and mask they pass.
package app.interop

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.MaskedTextStyle

class TextAppearance(
    color: Long, fontSize: Long, fontWeight: R0.z_2?, fontFamily: R0.r_2?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, platformStyle: M0.w_2?, mask: Int
) : MaskedTextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle, mask)
