/*
 * Loads incidents from the feed service and turns each entry that has an alert into an Incident.
 * On any failure it maps the exception, tags it with an error category and any status details,
 * records it, and rethrows it.
 */
package app.valdevel

import app.network.ApiException
import app.network.NetworkUnavailableException
import nl.adaptivity.xmlutil.XmlException
import app.network.StatusCode
import app.support.AppHelpers
import au.gov.sa.safecom.calmero.domain.model.Incident

suspend fun IncidentMapper.loadIncidents(): List<Incident> {
    return try {
        // A null entry list gives an empty result, and entries without content or an alert are
        // dropped.
        incidentService.fetchFeed().entries.orEmpty().mapNotNull {
            it.content?.alert?.let { alert -> buildIncident(alert, it.updated) }
        }
    } catch (e: Exception) {
        // The categories below are chosen from the mapped error, not from the raw exception.
        val error = AppHelpers.mapConnectionError(e)
        // record the failure with its category before rethrowing
        val crashlytics = serviceContainer.telemetry.crashlytics
        when (error) {
            is NetworkUnavailableException -> crashlytics.setCustomKey("error_type", "no network")
            is ApiException -> {
                val status = error.status
                crashlytics.setCustomKey(
                    "error_type",
                    when (status) {
                        StatusCode.TIMEOUT -> "timeout"
                        StatusCode.API_ERROR -> "api"
                        StatusCode.UNAUTHORIZED -> "unauthorized"
                        else -> "unexpected"
                    },
                )
                // Only API errors carry a status, so the code and description are set only in this
                // branch.
                crashlytics.setCustomKey("error_code", status.code)
                crashlytics.setCustomKey("error_description", status.description)
            }
            is XmlException, is IllegalArgumentException -> crashlytics.setCustomKey("error_type", "decoder error")
            else -> crashlytics.setCustomKey("error_type", "generic error")
        }
        crashlytics.recordException(error)
        // Callers receive the mapped error, which may differ from the exception that was caught.
        throw error
    }
}
