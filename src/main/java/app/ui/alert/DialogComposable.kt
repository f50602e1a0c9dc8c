package app.ui.alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** A message that a screen's state holds for its dialog or field error. */
interface DialogComposable {
    /** The message's text, as a string resource. */
    fun messageRes(): Int

    companion object {
        /** The drawable [id] as a painter. */
        @Composable
        fun painter(id: Int): Painter = painterResource(id)
    }
}
