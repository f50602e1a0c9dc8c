package app.ui.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** A button's content: the refresh icon of RefreshIconComposable. */
internal val appRefreshIcon: @Composable () -> Unit = {
    RefreshIconComposable.RefreshIconComposable.invoke(currentComposer, 0)
}
