/*
 * Carries the arguments for one of three composables and, when invoked in a composition, calls the
 * one caseIndex selects, casting content and action to that composable's parameter types.
 */
package app.map.ui

import androidx.compose.ui.Modifier
import app.ui.callbacks.CallbackDispatcher
import app.obdevan.ui.ActionRefFunction
import notifications.NotificationsRef

class ScreenActionLambda(
    val content: Any,
    val action: Any,
    val flag: Boolean,
    val flags: Int,
    val caseIndex: Int,
){
    /**
     * Builds case 0: modifier becomes content and the click callback becomes action.
     */
    constructor(
        flags: Int,
        modifier: Modifier,
        onAllowNotificationsClick: () -> Unit,
        flag: Boolean,
    ) : this(modifier, onAllowNotificationsClick, flag, flags, 0)

    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // Any caseIndex other than 0 or 1 falls to PageRoute, for example 7.
        when (caseIndex) {
            0 -> EmptyStateMessage(
                modifier = content as Modifier,
                onAllowNotificationsClick = action as () -> Unit,
                showAddButton = flag,
            )
            1 -> ToggleRow(
                row = content as Modifier,
                toggle = action as CallbackDispatcher,
                enabled = flag,
            )
            else -> PageRoute(
                ref = content as ActionRefFunction,
                onClick = action as NotificationsRef,
                showSetLocation = flag,
            )
        }
    }
}
