package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.designsystem.appColors
import app.designsystem.appSpacing
import app.designsystem.appTypography

/** A label: text on a coloured box with an outline of color. */
@Composable
fun ColorBox(modifier: Modifier, color: Color, backgroundColor: Color, text: String, textColor: Color) {
    Box(modifier = modifier.border(1.dp, color).background(backgroundColor)) {
        Text(text = text, modifier = Modifier.padding(horizontal = appSpacing().small), color = textColor, style = appTypography().label)
    }
}

/** An icon in a square badge of size dp; a tinted icon takes the primary colour. */
@Composable
fun IconBadge(iconRes: Int, modifier: Modifier?, size: Int, tinted: Boolean) {
    Box(modifier = (modifier ?: Modifier).size(size.dp)) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = if (tinted) MaterialTheme.colorScheme.primary else Color.Unspecified
        )
    }
}

/** A short code (a district's, say) in a square badge of size dp. */
@Composable
fun ShortCodeBadge(code: String, modifier: Modifier, size: Int, fontSize: TextUnit, textAlign: Int) {
    Box(modifier = modifier.size(size.dp)) {
        Text(text = code, fontSize = fontSize, textAlign = TextAlign.values().getOrElse(textAlign - 1) { TextAlign.Unspecified })
    }
}

/** A row that turns its option on or off when tapped: the title, with the description under it. */
@Composable
fun CheckboxRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit, title: String, description: String?) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable(role = Role.Checkbox) { onCheckedChange(!checked) }
            .semantics(mergeDescendants = true) { selected = checked }
    ) {
        Column(modifier = Modifier.padding(vertical = appSpacing().small)) {
            Text(text = title, style = appTypography().body)
            if (description != null) {
                Text(text = description, color = appColors().secondaryText, style = appTypography().caption)
            }
        }
    }
}
