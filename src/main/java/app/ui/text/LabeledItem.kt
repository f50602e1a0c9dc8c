/*
 * Lays out one regular line and a list of bold lines in a column, all sharing the caller's style,
 * colour, alignment and line height.
 */
package app.ui.text

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * The description's text, then each entry of boldTextList in bold under it (a string resource id or
 * a text).
 */
@Composable
fun renderLabeledItem(
    description: Int,
    boldTextList: List<*>,
    style: TextStyle,
    modifier: Modifier,
    textAlign: Any?,
    lineHeight: TextUnit,
    color: Color
) {
    Column(modifier) {
        // A textAlign that isn't a TextAlign becomes null, leaving Text's default alignment.
        Text(stringResource(description), color = color, textAlign = textAlign as? TextAlign, lineHeight = lineHeight, style = style)
        // Int entries are read as string ids, others by toString: [R.string.x, "Area"] gives the
        // string's text, then Area.
        boldTextList.forEach { entry ->
            val text = if (entry is Int) stringResource(entry) else entry.toString()
            Text(text, color = color, fontWeight = FontWeight.Bold, textAlign = textAlign as? TextAlign, lineHeight = lineHeight, style = style)
        }
    }
}
