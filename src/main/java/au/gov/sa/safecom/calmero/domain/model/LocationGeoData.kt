/*
 * Pairs a location string with its polygons, which kotlinx.serialization can encode and decode.
 */
package au.gov.sa.safecom.calmero.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationGeoData( val location: String, val polygons:List<Polygon>)
