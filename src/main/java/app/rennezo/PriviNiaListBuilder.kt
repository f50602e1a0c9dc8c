/*
 * Fills a lazy list in a fixed order. One LimitReachedHeader item comes first, then one row per
 * PriviNiaListItem rendered by PriviNiaItemComposable in mode 0, then SpacerItem last. An empty
 * list still yields the header and the spacer.
 */
package app.rennezo

import androidx.compose.foundation.lazy.LazyListScope
import com.google.android.gms.maps.model.LatLng

class PriviNiaListBuilder(
    val priviNiaList: List<PriviNiaListItem>,
    val isLimitReached: Boolean,
    val onPriviNiaClick: ((priviNiaId: Long, center: LatLng) -> Unit)?,
) : (LazyListScope) -> Unit {

    override fun invoke(priviNiaPage: LazyListScope) {
        val renneZo = priviNiaList

        priviNiaPage.item {
            LimitReachedHeader(isLimitReached)
        }

        priviNiaPage.items(
            count = renneZo.size,
            itemContent = PriviNiaItemComposable(
                0,
                renneZo,
                onPriviNiaClick
            )
        )

        priviNiaPage.item(content = SpacerItem)
    }
}
