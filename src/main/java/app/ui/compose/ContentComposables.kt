package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.rennezo.PriviNiaListItem
import app.ui.base.UiState

// The composables that ContentLambda restarts.

/** A details text; while [enabled], the action row under it calls [onClick]. */
internal fun DetailsSection(modifier: Modifier, text: String, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    Column(modifier) {
        Text(text)
        if (enabled) ActionRowWithIcon(0, composer, null, onClick)
    }
}

/** The watch zones, each by its name, then [footer] while [enabled]. */
internal fun PriviNiaList(modifier: Modifier, zones: List<Any>, enabled: Boolean, footer: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    Column(modifier) {
        for (zone in zones) Text(if (zone is PriviNiaListItem) zone.name else zone.toString())
        if (enabled) footer(composer, 0)
    }
}

/** The host's content (app/ixvador's HostContent). */
internal fun HostContent(modifier: Modifier, state: UiState, insets: WindowInsets, isVisible: Boolean, composer: Composer, changed: Int) =
    app.ixvador.HostContent(modifier, state, insets, isVisible)
