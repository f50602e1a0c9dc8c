/*
 * Draws one lazy list row by taking the district at index and rendering it as an alert card that
 * reports clicks through onItemClick.
 */
package app.obdevan.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.obdevan.model.ObdeVanDistrictItem
import app.helpers.renderAlertCard

@Composable
internal fun LazyItemScope.ObdeVanItemContent(
    index: Int,
    districts: List<ObdeVanDistrictItem>,
    onItemClick: (ObdeVanDistrictItem) -> Unit
) {
    // index must lie within the bounds of districts, or this lookup throws.
    val item = districts[index]
    renderAlertCard(
        item = item,
        onClick = onItemClick
    )
}
