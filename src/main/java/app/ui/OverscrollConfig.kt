/*
 * Immutable configuration that pairs a fixed glow color with empty padding and is compared, hashed
 * and printed by those two fields.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

class OverscrollConfig {

    val glowColor: Color = Color(4284900966L)

    val drawPadding: PaddingValues = PaddingValues()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val other2 = other as? OverscrollConfig ?: return false
        return glowColor == other2.glowColor && drawPadding == other2.drawPadding
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with factor 31 over the same fields that equals compares,
        // so equal instances hash alike.
        var result = glowColor.hashCode()
        result = result * 31 + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=" + glowColor + ", drawPadding=" + drawPadding + ')'
    }
}
