package app.message

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A screen of one message: its title and text. */
fun ErrorMessageScreen(modifier: Modifier, title: Int, message: Int) {
    Column(modifier) {
        Text(stringResource(title))
        Text(stringResource(message))
    }
}
