package model

import au.gov.sa.safecom.calmero.domain.model.Incident
import java.util.Date

/**
 * What a refresh of the older main screen brought, and when.
 */
data class WatchZoneResult(val lastUpdated: Date, val result: List<Incident> = emptyList())
