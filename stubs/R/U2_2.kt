// Stand-in for Compose Material 3's Text under its machine name: LocalTextStyle (a) and Text of an AnnotatedString (c) or of a String (b), a TextView.
package R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitText
import androidx.compose.ui.text.AnnotatedString

object U2_2 {
    /** LocalTextStyle: by default the style with nothing set */
    @JvmField
    val a: ProvidableCompositionLocal<M0.J_2> = compositionLocalOf { M0.J_2(16L, 0L, null, null, 0L, 0, 0L, null, 0) }

    /** Text(text: AnnotatedString, ...): a TextView with the text; the styling is not drawn here. */
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: M0.J_2?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        emitText(text.text, modifier, composer)
    }

    // ---- what app/util5 calls
    /** Text(text: String, ...): a TextView with the text; the styling is not drawn here. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        emitText(text, modifier, composer)
    }
}
