/*
 * Holds one place search suggestion: two display texts and its identifier.
 */
package au.gov.sa.safecom.calmero.domain.model

data class SearchPlaceResult(
    val primaryText: String,
    val secondaryText: String,
    val placeId: String
)
