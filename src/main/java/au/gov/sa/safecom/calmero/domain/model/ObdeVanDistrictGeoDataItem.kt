/*
 * Serializable district record holding a name, areas text and coordinates nested three lists deep.
 */
package au.gov.sa.safecom.calmero.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ObdeVanDistrictGeoDataItem(
    val id: Int,
    val name: String,
    val areas: String,
    val coordinates: List<List<List<Double>>>
)
