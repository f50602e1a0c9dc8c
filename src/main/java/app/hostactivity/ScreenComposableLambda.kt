/*
 * Composable wrapper that shows BottomSheetContent for the given state and enabled flag.
 */
package app.hostactivity

import androidx.compose.runtime.Composable

import app.ixvador.BottomSheetContent
import app.ui.state.UiState

internal class ScreenComposableLambda(
    private val state: UiState,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        BottomSheetContent(state, enabled)
    }
}
