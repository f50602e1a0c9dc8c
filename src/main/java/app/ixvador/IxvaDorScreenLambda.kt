/*
 * Wraps a call to FilterComposables.FilterScaffold as a composable function value. The constructor
 * captures every argument, and invoke passes them on with the composer it receives.
 */
package app.ixvador

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import app.rennezo.PriviNiaActionLambda
import app.ui.callbacks.SwitchedAction
import app.navigation.AppNavController
import app.obdevan.ui.ActionRefFunction

internal class IxvaDorScreenLambda(
    private val navController: AppNavController,
    private val onSearchClick: () -> Unit,
    private val searchState: ActionRefFunction,
    private val isDialogShown: Boolean,
    private val onDismissLocationDialog: () -> Unit,
    private val dialogState: SwitchedAction,
    private val isFullScreen: Boolean,
    private val modifier: PriviNiaActionLambda,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored. Instead, the captured flags get bit 0x1 set and pass
     * through updateChangedFlags before reaching the scaffold.
     */
    override fun invoke(composer: Composer, changed: Int) =
        FilterComposables.FilterScaffold(
            navController = navController,
            onSearchClick = onSearchClick,
            searchState = searchState,
            isDialogShown = isDialogShown,
            onDismissLocationDialog = onDismissLocationDialog,
            dialogState = dialogState,
            isFullScreen = isFullScreen,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0x1)
        )
}
