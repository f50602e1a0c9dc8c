package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.alert.UnOrderedListItem

/**
 * A bulleted list in bold, indented by its nesting [level] (16 dp a level), on [background]: an UnOrderedListItem shows
 * its text, any other item its string form.
 */
@Composable
fun boldTextList(
    level: Int, items: List<Any?>, textStyle: TextStyle?, modifier: Modifier?, textAlign: TextAlign?, color: Long, background: Long
) {
    Column((modifier ?: Modifier).background(background).padding(start = (16 * level).dp)) {
        for (item in items) {
            val text = if (item is UnOrderedListItem) item.text else item.toString()
            Text("\u2022 $text", color = color, fontWeight = FontWeight.Bold, textAlign = textAlign, style = textStyle)
        }
    }
}
