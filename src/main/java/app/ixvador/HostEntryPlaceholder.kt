// TEMP PLACEHOLDER
package app.ixvador

import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.hostactivity.MainActivityViewModel

/** Stands for HostScreenKt's HostEntry until that file builds: shows the name of the screen state. */
fun HostEntry(modifier: Modifier, viewModel: MainActivityViewModel) {
    val screen = viewModel.screenState.collectAsState().value
    if (screen == app.hostactivity.ReadyState) androidx.compose.runtime.LaunchedEffect(Unit) { viewModel.onHostContentShown() }
    Text(screen.toString())
}
