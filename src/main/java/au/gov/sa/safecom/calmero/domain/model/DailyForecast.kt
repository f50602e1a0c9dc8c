/*
 * Holds one day's rating and district flag; the empty companion lets extension factories attach.
 */
package au.gov.sa.safecom.calmero.domain.model

import datetime.Timestamp

data class DailyForecast(
	val date: Timestamp,
	val valdeVelRating: ValdeVelRating,
	val isObdeVanDistrict: Boolean
) {
	companion object
}
