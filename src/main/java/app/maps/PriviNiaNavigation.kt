/*
 * Wires the watch zone screen to a Hilt view model: state is collected from the view model's
 * uiState, and each form callback either updates that flow directly or calls a view model method.
 * Three remembered states (the near-border flag, the outside-state flag and the retry event) are
 * handed to ScreenInitializer, which is started once per view model. They are also read here to
 * show the matching dialogs. Closing any dialog clears its state, so the dialog stays hidden until
 * that state is set again.
 */
package app.maps

import android.widget.Toast
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.map.ui.PriviNiaMode
import app.map.ui.PriviNiaScreenContent
import app.map.ui.ScreenInitializer
import androidx.navigation.NavHostController
import au.gov.sa.safecom.calmero.R
import com.google.android.gms.maps.model.LatLng
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import watchzoneedit.PriviNiaEditViewModel

/**
 * The add and edit watch zone route: the screen with its view model from the DI. ScreenInitializer runs the view model's
 * effects: a saved or deleted zone leaves with its toast, the border prompts show, and a network error shows its dialog,
 * whose retry runs the effect's retry event.
 */
@Composable
fun PriviNiaNavigation(navController: NavHostController, location: LatLng, initialZoom: Float?, composer: Composer, changed: Int) {
    val viewModel: PriviNiaEditViewModel = hiltViewModel()
    val context = LocalContext.current
    // Reading value from collectAsState makes this composable recompose on every new uiState.
    val state = viewModel.uiState.collectAsState().value
    val nearBorder = remember { mutableStateOf(false) }
    val outside = remember { mutableStateOf(false) }
    // Held as Any? and cast back to a function where it is used. Anything that is not a () -> Unit
    // shows no dialog and makes the screen's retry do nothing.
    val retryEvent = remember { mutableStateOf<Any?>(null) }
    // Keyed on the view model, so the initializer and its three toasts are created once rather
    // than on every recomposition.
    LaunchedEffect(viewModel) {
        ScreenInitializer(
            viewModel, context, navController,
            Toast.makeText(context, R.string.watch_zone_added, Toast.LENGTH_SHORT),
            Toast.makeText(context, R.string.watch_zone_saved, Toast.LENGTH_SHORT),
            Toast.makeText(context, R.string.watch_zone_deleted, Toast.LENGTH_SHORT),
            nearBorder, outside, retryEvent,
        ).initialize()
    }
    // The callbacks are positional and must stay in PriviNiaScreenContent's parameter order. Name,
    // radius and hazard toggles write uiState through update, which retries its change if the flow
    // moved in the meantime. Save goes to onSaveClick only in edit mode; a null screen type adds,
    // as the screen's own default does.
    PriviNiaScreenContent(
        state, location, { navController.navigateUp() },
        { name -> viewModel.uiState.update { it.copy(nickname = name) } },
        { radius -> viewModel.uiState.update { it.copy(radius = radius) } },
        viewModel::deletePriviNia,
        { type ->
            viewModel.uiState.update { s ->
                s.copy(incidentTypes = s.incidentTypes.map { if (it.type.incidentType == type) it.copy(isEnabled = !it.isEnabled) else it }.toImmutableList())
            }
        },
        viewModel::onLocationSelected,
        { if (state.screenType == PriviNiaMode.EDIT_WATCH_ZONE) viewModel.onSaveClick() else viewModel.onAddPriviNiaClick() },
        { navController.navigateUp() }, {}, { (retryEvent.value as? () -> Unit)?.invoke() },
    )
    if (nearBorder.value) MessageDialog(R.string.watch_zone_near_border, nearBorder)
    if (outside.value) MessageDialog(R.string.watch_zone_outside_state, outside)
    // The retry dialog clears the event before running it, so the dialog closes first. Dismissing
    // or cancelling only clears the event.
    @Suppress("UNCHECKED_CAST")
    (retryEvent.value as? () -> Unit)?.let { retry ->
        AlertDialog(
            onDismissRequest = { retryEvent.value = null },
            confirmButton = { TextButton(onClick = { retryEvent.value = null; retry() }) { Text(stringResource(R.string.error_retry)) } },
            dismissButton = { TextButton(onClick = { retryEvent.value = null }) { Text(stringResource(R.string.watch_zone_cancel)) } },
            text = { Text(stringResource(R.string.error_no_connection)) },
        )
    }
}

/** A message with its OK button, shown while [shown] is set. */
@Composable
private fun MessageDialog(message: Int, shown: MutableState<Boolean>) {
    // Both dismissal and OK clear the caller's flag, and that is what removes this dialog.
    AlertDialog(
        onDismissRequest = { shown.value = false },
        confirmButton = { TextButton(onClick = { shown.value = false }) { Text(stringResource(android.R.string.ok)) } },
        text = { Text(stringResource(message)) },
    )
}
