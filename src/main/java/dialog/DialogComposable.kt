package dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The dialogs' composables that their restart lambdas (app/ui/alert) call, with the composer passed by hand. */
object DialogComposable {
    /** A blank square of size dp between a dialog's parts. */
    @JvmStatic
    fun spacer(size: Float, composer: Composer, changed: Int) {
        Spacer(Modifier.size(size))
    }
}
