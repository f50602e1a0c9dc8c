// Stand-in for content lambdas that R8 merged into C3.p (one class, told apart by kind): kind 1 is the watch-zone list screen's content (app/util5's ErrorBanner): the zones (AlertList) or, with none, the empty message, and the add button.
package C3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import rennezo.LoadingRenneZo
import rennezo.NoRenneZo
import rennezo.RenneZoLoaded

class p(private val state: Any?, private val onOpen: Function2<*, *, *>?, private val onAdd: Function0<*>, private val kind: Int) :
    Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when (kind) {
            1 -> Column(modifier = Modifier.padding(padding).fillMaxSize()) {
                when (val zones = state as T3.n_2) {
                    is LoadingRenneZo -> CircularProgressIndicator()
                    is NoRenneZo -> app.util5.EmptyMessage(f0.l_2.o, composer as T.r_2, 0)
                    is RenneZoLoaded -> app.util5.AlertList(
                        f0.l_2.o, zones.items, zones.isLimitReached, onOpen ?: { _: Any?, _: Any? -> }, composer as T.r_2, 0
                    )
                }
                app.components.primaryButton(
                    composer.context.getString(au.gov.sa.safecom.calmero.R.string.watch_zones_add), Modifier, null, null, true, onAdd,
                    composer, 0, 28
                )
            }
            else -> throw UnsupportedOperationException("content lambda $kind is not stood in")
        }
    }
}
