package screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** ScreenContainer as the navigation entries call it (modifier, content, composer, changed flags, defaults): the content, if any, in the screen's frame. */
@Composable
fun ScreenContent(modifier: Modifier?, content: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
    ScreenContainer(modifier) { content?.invoke() }
}
