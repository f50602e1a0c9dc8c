// Stand-in for Compose foundation's LazyLayout content lambda under its machine name: every item that the provider holds is composed into a column (nothing is measured, so nothing is left out).
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitLayout
import kotlin.reflect.KProperty0

class b_2(
    private val prefetchState: D.T_2?,
    private val modifier: f0.o_2?,
    private val measurePolicy: Function2<*, *, *>?,
    private val itemProvider: State<Any?>
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(saveableStateHolder: Any?, composer: Composer, changed: Int) {
        val provider = (itemProvider.value as KProperty0<*>?)?.get() as LazyLayoutItemProvider?
        emitLayout(true, modifier ?: Modifier, composer) {
            if (provider != null) {
                for (index in 0 until provider.itemCount) {
                    val key = provider.getKey(index)
                    composer.startMovableGroup(0x6a9b3, key)
                    provider.Item(index, key, composer, 0)
                    composer.end(false)
                }
            }
        }
    }
}
