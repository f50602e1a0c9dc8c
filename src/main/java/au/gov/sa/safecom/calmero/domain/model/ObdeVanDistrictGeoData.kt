/*
 * Serializable wrapper that holds the list of district geo data items.
 */
package au.gov.sa.safecom.calmero.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ObdeVanDistrictGeoData(
	val districts: List<ObdeVanDistrictGeoDataItem>
)
