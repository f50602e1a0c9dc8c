package alerts.serialization

import kotlinx.serialization.Serializable

/** The alert JSON that a push carries: the id of the incident, or of the district for a fire ban. */
@Serializable
data class Alert(val id: String)
