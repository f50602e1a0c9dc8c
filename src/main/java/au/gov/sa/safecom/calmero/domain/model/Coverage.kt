/*
 * Serializable pairing of district names with a frequency string; both are required.
 */
package au.gov.sa.safecom.calmero.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Coverage(
	val districts: List<String>,
	val frequency: String
)
