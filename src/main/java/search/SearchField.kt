package search

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import fieldstyle.FieldStyle

/** A one-line field that shows [query] and hands each edit to [onQueryChange]. */
@Composable
fun SearchField(query: String, onQueryChange: (String) -> Unit, scrollState: app.ui.F0_2, modifier: f0.o_2, style: FieldStyle, composer: Composer, changed: Int) {
    TextField(value = query, onValueChange = onQueryChange, modifier = modifier, singleLine = true)
}
