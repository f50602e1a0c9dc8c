/*
 * Renders one of several UI pieces chosen by the integer kind, taking what to draw from the
 * untyped payload. invoke casts payload to the type its branch expects, so each caller must pair
 * kind with a matching payload or composition fails with a ClassCastException. Kinds 0 to 5 show
 * an error message, a plain slot, a column slot, a chevron or district label, a retry banner and a
 * refresh button. Any other kind falls to the last branch, which draws an incident alert icon from
 * an IncidentMapIcon payload.
 */
package app.map.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.obdevan.model.ObdeVanDistrictItem
import app.obdevan.ui.ActionRefFunction
import app.obdevan.ui.ObdeVanDistrictLabel
import app.obdevan.ui.ObdeVanScreens
import app.map.marker.IncidentMapIcon
import app.ui.util.AppComposeHelpers
import app.theme.AppTextStyles
import app.theme.ThemeDefaults
import app.theme.ThemeSpacingLocal
import app.ui.alert.AlertCategoryIcon
import app.ui.alert.DialogComposable
import app.ui.icons.Compose
import au.gov.sa.safecom.calmero.R

/** Composable content chosen by [kind]. */
private class ScreenContentLambda(
    private val kind: Int,
    private val payload: Any?,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // A null payload draws nothing; otherwise the error's message resource is shown full
            // width in the theme error colour.
            0 -> (payload as DialogComposable?)?.let { error ->
                Text(AppComposeHelpers.getStringResource(error.messageRes()), modifier = Modifier.fillMaxWidth(), color = ThemeDefaults.LocalExtendedColors.current.error, style = AppTextStyles.LocalTextStyles.current.body)
            }
            1 -> (payload as @Composable () -> Unit)()
            // The column slot runs with this Column as its receiver, so its children stack from
            // the top, aligned to the start.
            2 -> Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                (payload as @Composable ColumnScope.() -> Unit)(this)
            }
            // When showIcon is true, the chevron_right drawable is drawn at size 24; when false,
            // the item's label is shown instead.
            3 -> if (
                (payload as ObdeVanDistrictItem).showIcon
                ) Compose.renderSizedIcon(R.drawable.chevron_right, c_2.g(
                    Modifier, 25.dp),
                    24, false) else ObdeVanDistrictLabel(payload.label)
            4 -> ObdeVanScreens.RetryBanner(payload as ActionRefFunction)
            5 -> {
                val modifier = b_2.h(Modifier, ThemeSpacingLocal.current.spaceS)
                val function = payload as ActionRefFunction
                // remember keyed on function keeps the same click lambda across recompositions and
                // builds a new one only when function changes.
                val function2 = remember(function) { { function() } }
                Box(modifier = modifier.clickable(role = Role.Button, onClick = function2)) {
                    Icon(DialogComposable.painter(R.drawable.baseline_refresh_24), AppComposeHelpers.getStringResource(R.string.refresh_content))
                }
            }

            else -> AlertCategoryIcon(Modifier, (payload as IncidentMapIcon).severity, payload.category, payload.type, 40)
        }
    }
}
