// Stand-in for the list content of app/util5's AlertList under its machine name: the limit header (app/rennezo/LimitReachedHeader), then one row per watch zone (its name, address and radius), which opens the zone with its id and centre.
package T3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import rennezo.PriviNiaItem

class e_2(private val items: List<*>, private val isLimitReached: Boolean, private val onClick: Function2<*, *, *>) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        val open = onClick as Function2<Any?, Any?, Any?>
        // The header first, as app/rennezo/PriviNiaListBuilder has it: whether the zone limit is reached.
        scope.item { app.rennezo.LimitReachedHeader(isLimitReached) }
        for (item in items) {
            val zone = item as PriviNiaItem
            scope.item(key = zone.id) {
                Column(modifier = Modifier.fillMaxWidth().clickable { open.invoke(zone.id, zone.geoPoint) }) {
                    Text(zone.title)
                    Text(zone.address)
                    Text(zone.locationRadiusKm)
                }
            }
        }
    }
}
