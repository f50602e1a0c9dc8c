package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's frame: its content in a column that fills the screen. */
@Composable
fun ScreenContainer(modifier: Modifier?, content: @Composable () -> Unit) {
    Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
        content()
    }
}
