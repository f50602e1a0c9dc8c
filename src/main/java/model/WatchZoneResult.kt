package model

import java.util.Date

/**
 * What a refresh of the older main screen brought, and when.
 */
data class WatchZoneResult(val lastUpdated: Date)
