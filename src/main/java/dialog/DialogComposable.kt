package dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.help.RadioStations
import radio.RadioViewModel

/** The dialogs' composables that their restart lambdas (app/ui/alert) call, with the composer passed by hand. */
object DialogComposable {
    /** A blank square of size dp between a dialog's parts. */
    @Composable
    @JvmStatic
    fun spacer(size: Float, composer: Composer, changed: Int) {
        Spacer(Modifier.size(size.dp))
    }

    /** A chip of [label]: a tap runs [onClick] while [enabled]. The colours are not drawn here. */
    @Composable
    @JvmStatic
    fun DialogActionChip(
        modifier: Modifier?, onClick: Function0<*>, enabled: Boolean, colors: material.ChipColors?,
        interactionSource: input.VisualTransformation?, label: String, composer: Composer, changed: Int
    ) {
        Text(label, (modifier ?: Modifier).clickable(enabled = enabled, role = Role.Button) { onClick.invoke() })
    }

    /**
     * The emergency broadcaster's stations (app/help's RadioStations) in a dialog that [onDismiss] closes, as ScreenLambda's kind 1
     * calls it. Bit 0 of [defaults] set: [viewModel] is the one that DI hands out.
     */
    @Composable
    @JvmStatic
    fun showRadioDialog(viewModel: RadioViewModel?, onDismiss: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val radio = if (defaults and 1 != 0 || viewModel == null) hiltViewModel<RadioViewModel>() else viewModel
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            RadioStations(radio)
        }
    }
}
