/*
 * Keeps the arguments for one StatusBanner call and, when invoked in a composition, passes mode,
 * the three click callbacks and modifier to it; changedFlags and caseIndex are only stored.
 */
package app.map.ui

import androidx.compose.ui.Modifier

class PriviNiaScreenLambda(
    val mode: PriviNiaMode,
    val onAddPriviNiaClick: () -> Unit,
    val onSavePriviNiaClick: () -> Unit,
    val onDeletePriviNiaClick: () -> Unit,
    val modifier: Modifier,
    val changedFlags: Int,
    val caseIndex: Int,
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        StatusBanner(
            mode = mode,
            onAddPriviNiaClick = onAddPriviNiaClick,
            onSavePriviNiaClick = onSavePriviNiaClick,
            onDeletePriviNiaClick = onDeletePriviNiaClick,
            modifier = modifier,
        )
    }
}
