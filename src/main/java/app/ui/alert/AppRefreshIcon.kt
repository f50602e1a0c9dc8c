package app.ui.alert

import androidx.compose.runtime.currentComposer

/** A button's content: the refresh icon of RefreshIconComposable. */
internal val appRefreshIcon: () -> Unit = {
    RefreshIconComposable.RefreshIconComposable.invoke(currentComposer, 0)
}
