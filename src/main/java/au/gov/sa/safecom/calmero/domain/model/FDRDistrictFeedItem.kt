/*
 * Groups a district's id and name with its list of per-day forecasts.
 */
package au.gov.sa.safecom.calmero.domain.model

data class FDRDistrictFeedItem(
	val id: String,
	val name: String,
	val dailyForecast: List<DailyForecast>
)
