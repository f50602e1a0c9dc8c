package app.color

import androidx.compose.ui.graphics.Color

/** Colours of notes and their icons. */
object WashColor {
    /** Amber, as the warning icon's drawable. */
    val warning: Color = Color(0xFFF2A900L)
}
