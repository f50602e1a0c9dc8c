/*
 * Renders dialog content inside an AnimatedVisibilityScope, choosing by caseIndex both the
 * composable to show and the DialogStateAction passed to it as a callback. Each action is built
 * once with remember and writes to the shared stateDelegate.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import dialogs.DialogComposable
import app.helpers.AppHelpers
import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedDialogContent(
    val stateDelegate: MutableState<Any?>,
    val caseIndex: Int
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        when (caseIndex) {
            0 -> {
                // Index 0 matches no explicit branch of DialogStateAction, so dismissing sets the
                // state to false.
                val callback = remember { DialogStateAction(stateDelegate, 0) }
                DialogComposable(onDismiss = callback)
            }
            1 -> {
                // Indices 10 and 11 also reach DialogStateAction's fallback, so both back
                // callbacks set the state to false; the two branches differ only in the index they
                // pass.
                val callback = remember { DialogStateAction(stateDelegate, 10) }
                AppHelpers.renderImportantContacts(
                    onBack = callback,
                    enabled = true
                )
            }
            else -> {
                val callback = remember { DialogStateAction(stateDelegate, 11) }
                AppHelpers.renderImportantContacts(
                    onBack = callback,
                    enabled = true
                )
            }
        }
    }
}
