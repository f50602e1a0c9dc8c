package au.gov.sa.safecom.calmero.domain.model

import datetime.Timestamp

/** Latest incidents together with metadata, such as the loading state and
 * whether there is an unresolved exception.
 */
data class LiveIncidents(
    val isLoading: Boolean,
    val latestIncidents: List<Incident>? = null,
    val latestException: Exception? = null,
    val latestUpdateTime: Timestamp? = null
) {
}
