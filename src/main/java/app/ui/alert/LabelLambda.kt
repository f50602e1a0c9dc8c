package app.ui.alert

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The content of LabeledButtonLambda's button: its icon, when it has one, then its label. */
class LabelLambda(val label: String, val icon: vector.ImageVector?) : Function3<Any?, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (icon != null) Icon(imageVector = icon, contentDescription = null)
        Text(label)
    }
}
