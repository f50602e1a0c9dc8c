package app.rennezo

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/** The watch-zone list's banner (PriviNiaStateLambda kind 0): app/util5's, with the add action and the zone-open callback. */
@Composable
fun ErrorBanner(viewState: PriviNiaViewState, onAction: () -> Unit, onOpen: Function2<*, *, *>?) =
    app.util5.ErrorBanner(viewState, onAction, onOpen, currentComposer as T.r_2, 0, 0)

/** The error panel with its retry (PriviNiaStateLambda's last kind): app/util5's. */
@Composable
fun ErrorState(modifier: Modifier?, error: Exception, messageRes: Int, onRetry: () -> Unit) =
    app.util5.ErrorState((modifier ?: Modifier) as f0.o_2, error, messageRes, onRetry, currentComposer as T.r_2, 0)

/** The zone's button (PriviNiaStateLambda kind 1): adds a zone that has no id yet, saves one that has. */
@Composable
fun ZoneIdButton(priviNiaId: Long?, modifier: Modifier?, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier ?: Modifier) {
        Text(stringResource(if (priviNiaId == null) R.string.watch_zones_add else R.string.watch_zone_save))
    }
}
