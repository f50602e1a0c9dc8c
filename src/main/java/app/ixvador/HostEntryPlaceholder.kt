// TEMP PLACEHOLDER
package app.ixvador

import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.hostactivity.MainActivityViewModel

/** Stands for HostScreenKt's HostEntry until that file builds: shows the name of the screen state. */
fun HostEntry(modifier: Modifier, viewModel: MainActivityViewModel) {
    Text(viewModel.screenState.collectAsState().value.toString())
}
