package app.designsystem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

/**
 * A screen with a top bar: the navigation icon, the title (and a subtitle under it when there is one) and the
 * actions in one row, then the content, which is handed the padding that the bar leaves (none here).
 */
@Composable
fun AppScaffold(
    title: (@Composable () -> Unit)?,
    navigationIcon: Function2<Composer, Int, Any?>?,
    actions: Function3<RowScope, Composer, Int, Any?>?,
    content: Function3<PaddingValues, Composer, Int, Any?>,
) {
    val composer = currentComposer
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            navigationIcon?.invoke(composer, 0)
            Column(modifier = Modifier.semantics { heading() }) {
                title?.invoke()
            }
            actions?.invoke(this, composer, 0)
        }
        content.invoke(PaddingValues(), composer, 0)
    }
}
