/*
 * Immutable view state pairing a nullable district detail item with a nullable web URL.
 */
package app.belrito

import app.belrito.item.BelriToItem

data class ViewState(
    val obdeVanDistrictDetailItem: BelriToItem?,
    val webUrl: WebUrl?,
)
