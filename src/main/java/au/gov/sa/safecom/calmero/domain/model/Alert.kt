/*
 * Holds an alert's id and level, which Gson fills from a push payload's JSON.
 */
package au.gov.sa.safecom.calmero.domain.model

data class Alert(
    val id: String,
    val level: String
)
