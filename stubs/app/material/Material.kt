// Stand-in for Compose Material 3's Text, Icon and LocalTypography under the names that the files use.
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitIcon
import androidx.compose.ui.platform.emitText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

typealias Typography = R.W2_2

object TypographyLocals {
    @JvmField
    val localTypography = R.X2_2.a
}

object TextDisplay {
    /** Text: its string as a TextView. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        emitText(text, modifier, composer)
    }
}

object IconDisplay {
    /** Icon: a view with its description. */
    @JvmStatic
    fun icon(imageVector: app.vector.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        emitIcon(contentDescription, modifier, composer, imageVector)
    }
}
