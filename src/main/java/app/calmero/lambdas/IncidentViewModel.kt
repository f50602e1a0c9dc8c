/*
 * Holds the state for one incident screen: a uiState that starts as a loading ViewState, an events
 * value, and fixed field sets for each incident kind. Construction reads the incident id and
 * refresh flag from the saved state, hands an IncidentLoadLambda for them to N.o, and then calls
 * refresh only when the flag is set. Other classes in this package read uiState, events and
 * locationManager from here.
 */
package app.calmero.lambdas

import L1.V_2
import L1.e0_2
import V8.N
import Y8.Y_2
import appcontext.AppContextHolder
import args.IncidentKey
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity
import app.location.monitor.IncidentRefresher
import app.location.monitor.LocationMonitor
import app.telemetry.TelemetryAdapter
import y8.b_2

class IncidentViewModel(
    val incidentManager: IncidentRefresher,
    val locationManager: LocationMonitor,
    val settingsRepository: AppContextHolder,
    val notificationRepository: TelemetryAdapter,
    savedStateHandle: V_2
) : e0_2() {

    /**
     * Public and mutable; it starts null and the constructor never sets it.
     */
    var selectedIncidentId: String? = null
    /**
     * The first state has isLoading true, no info items, map location or polygon, an empty title,
     * and severity INCIDENT with category FIRE. Later copies keep these values until something
     * replaces them.
     */
    val uiState = Y_2.c(
        ViewState(
            isLoading = true,
            incidentInfoItems = emptyList(),
            locationOnMap = null,
            warningLevel = null,
            incidentName = null,
            severity = Severity.INCIDENT,
            category = Category.FIRE,
            distanceFromClosestPriviNia = null,
            distanceUser = null,
            showWebViewWithUrl = null,
            polygon = null,
            eventType = null,
            title = "",
            showWebLink = false,
            details = null,
            showMoreButton = false,
            headline = null
        )
    )

    /**
     * SearchQueryLambda sends DialCommand values through events.e, and the element type is Any.
     */
    val events = Y_2.b<Any>(0, 0, null, 7)

    /**
     * One field set per incident kind. obdeVanFields and statusFields hold the same six entries
     * but are separate sets, so changing one does not change the other.
     */
    val activeFieldsOne =
        b_2.h(
            IncidentInfoField.LOCATION,
            IncidentInfoField.OPENING_TIME,
            IncidentInfoField.CLOSING_TIME,
            IncidentInfoField.SAND_AVAILABLE,
            IncidentInfoField.ASSISTANCE_AVAILABLE,
            IncidentInfoField.PUBLISHED
        )

    /**
     * The smallest set, with four fields: SERVICES_AVAILABLE takes the place of the closing-time,
     * sand and assistance entries found in activeFieldsOne.
     */
    val servicesFields =
        b_2.h(
            IncidentInfoField.LOCATION,
            IncidentInfoField.OPENING_TIME,
            IncidentInfoField.SERVICES_AVAILABLE,
            IncidentInfoField.PUBLISHED
        )
    val obdeVanFields =
        b_2.h(
            IncidentInfoField.LOCATION,
            IncidentInfoField.FIRE_BAN_DISTRICT,
            IncidentInfoField.STATUS,
            IncidentInfoField.TYPE,
            IncidentInfoField.RESPONSE_AGENCY,
            IncidentInfoField.PUBLISHED
        )
    val statusFields =
        b_2.h(
            IncidentInfoField.LOCATION,
            IncidentInfoField.FIRE_BAN_DISTRICT,
            IncidentInfoField.STATUS,
            IncidentInfoField.TYPE,
            IncidentInfoField.RESPONSE_AGENCY,
            IncidentInfoField.PUBLISHED
        )
    /**
     * Holds the statusFields entries in the same order, minus FIRE_BAN_DISTRICT.
     */
    val typeFields =
        b_2.h(
            IncidentInfoField.LOCATION,
            IncidentInfoField.STATUS,
            IncidentInfoField.TYPE,
            IncidentInfoField.RESPONSE_AGENCY,
            IncidentInfoField.PUBLISHED
        )
    /**
     * The only set that holds ACTIVE_FROM and EXPIRES, and both come after PUBLISHED.
     */
    val expiryFields =
        b_2.h(
            IncidentInfoField.LOCATION,
            IncidentInfoField.TYPE,
            IncidentInfoField.RESPONSE_AGENCY,
            IncidentInfoField.PUBLISHED,
            IncidentInfoField.ACTIVE_FROM,
            IncidentInfoField.EXPIRES
        )

    init {
        // Both keys are required: if incident_id or should_refresh is missing, construction throws
        // IllegalArgumentException before any load is handed off.
        val incidentId: String = savedStateHandle.b("incident_id")
            ?: throw IllegalArgumentException("Required value was null.")
        val shouldRefresh: Boolean = savedStateHandle.b("should_refresh")
            ?: throw IllegalArgumentException("Required value was null.")
        val incidentKey = IncidentKey(incidentId, shouldRefresh)
        // The key carries the flag as well as the id, and the load lambda goes to N.o before
        // refresh is reached.
        N.o(L1.Y_2.j(this), null, null, IncidentLoadLambda(this, incidentKey, null), 3)
        // A false flag means construction makes no refresh call at all.
        if (shouldRefresh) {
            incidentManager.refresh()
        }
    }

}
