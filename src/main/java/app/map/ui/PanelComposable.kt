/*
 * Renders one of three map panel layouts chosen by kind, with the four untyped slots cast to
 * whatever that layout needs. Kind 0 shows bottom action buttons driven by a PriviNiaMode, kind 1
 * shows a top app bar with an optional subtitle and a divider, and any other kind shows a marker
 * info header, a divider and a body. A slot that holds the wrong type fails at its cast when that
 * branch composes, so callers must pair each kind with matching slot contents.
 */
package app.map.ui

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.util.AppComposeHelpers
import app.ui.util2.ComposeHelpers
import app.map.marker.MapMarkerUi
import app.map.marker.MarkerInfo
import app.dimens.dimensions
import app.util3.SecondaryActionButton

/**
 * What each slot means depends on kind: in kind 0, status is the mode and the other slots are
 * click callbacks; in kind 1, they are the title, navigation icon, actions and subtitle.
 */
class PanelComposable(val kind: Int, val status: Any?, val content: Any?, val extra: Any?, val onAction: Any?) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // A null status gives a null ordinal, which, like any ordinal other than 0 or 1,
                // reaches the branch that throws NoWhenBranchMatchedException.
                val mode = status as PriviNiaMode?
                when (mode?.ordinal) {
                    // Mode ordinal 0 stacks two full-width buttons, with the primary wired to
                    // content and the secondary wired to extra.
                    0 -> Column(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = dimensions().horizontalPadding)
                            .padding(
                                top = dimensions().topPadding,
                                // Bottom padding depends on the API level
                                bottom = if (Build.VERSION.SDK_INT >= 35) dimensions().bottomPaddingApi35 else dimensions().bottomPadding,
                            ),
                    ) {
                        ComposeHelpers.ActionButton(
                            AppComposeHelpers.getStringResource(2131689998),
                            Modifier.fillMaxWidth(),
                            onClick = content as () -> Unit,
                        )
                        Spacer(Modifier.height(dimensions().buttonSpacing))
                        SecondaryActionButton(
                            AppComposeHelpers.getStringResource(2131689994),
                            Modifier.fillMaxWidth(),
                            onClick = extra as () -> Unit,
                        )
                    }
                    // Mode ordinal 1 shows a single full-width button wired to onAction, with the
                    // same padding as the two-button layout.
                    1 -> Box(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = dimensions().horizontalPadding)
                            .padding(
                                top = dimensions().topPadding,
                                bottom = if (Build.VERSION.SDK_INT >= 35) dimensions().bottomPaddingApi35 else dimensions().bottomPadding,
                            ),
                    ) {
                        ComposeHelpers.ActionButton(
                            AppComposeHelpers.getStringResource(2131689924),
                            Modifier.fillMaxWidth(),
                            onClick = onAction as () -> Unit,
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val actions = extra as (@Composable RowScope.() -> Unit)?
                val navigationIcon = content as (@Composable () -> Unit)?
                val title = status as String?
                if (title != null || navigationIcon != null || actions != null) {
                    // The subtitle appears only inside the title column, so a subtitle on its own
                    // does not make the bar appear.
                    val subtitle = onAction as String?
                    Column {
                        TopAppBar(
                            title = {
                                Column {
                                    if (title != null) Text(title)
                                    if (subtitle != null) Text(subtitle)
                                }
                            },
                            navigationIcon = { navigationIcon?.invoke() },
                            actions = { actions?.invoke(this) },
                        )
                        HorizontalDivider()
                    }
                }
            }
            else -> Column {
                val onHeaderAction = content as () -> Unit
                // Remembering the wrapper, keyed on the callback, gives the header the same lambda
                // across recompositions until the callback itself changes.
                val onHeaderClick = remember(onHeaderAction) { { onHeaderAction() } }
                MapMarkerUi.MarkerInfoHeader(status as String, onHeaderClick)
                HorizontalDivider()
                MapMarkerUi.MarkerInfoContent(extra as MarkerInfo, onAction as (Any?) -> Unit)
            }
        }
    }
}
