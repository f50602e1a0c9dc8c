/*
 * Turns a list position into a tap handler for one row. Kind 0 reads the PriviNiaListItem at index
 * and passes its id and center to a two-argument callback; any other kind passes the raw element
 * to a one-argument callback.
 */
package app.rennezo

import com.google.android.gms.maps.model.LatLng

class ClickDispatcher(
    val callback: Function<*>?,
    val items: List<*>,
    val index: Int,
    val kind: Int,
) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val renneZo: List<PriviNiaListItem> = items as List<PriviNiaListItem>
                val onPriviNiaClick = callback as ((priviNiaId: Long, center: LatLng) -> Unit)?
                if (onPriviNiaClick != null) {
                    val item = renneZo.get(index = index)
                    onPriviNiaClick.invoke(item.id, item.center)
                }
            }
            else -> {
                val onIncidentClick = callback as (incident: Any?) -> Unit
                onIncidentClick.invoke(items.get(index = index))
            }
        }
    }
}
