// Stand-in for Compose UI's TextStyle under its machine name, made from the arguments and mask that the Java files pass.
package M0

import androidx.compose.ui.text.MaskedTextStyle

class J_2(
    color: Long, fontSize: Long, fontWeight: R0.z_2?, fontFamily: R0.r_2?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, platformStyle: w_2?, mask: Int
) : MaskedTextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle, mask)
