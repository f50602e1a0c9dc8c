/*
 * Describes a district with its daily forecasts, a single text list of areas and nested coordinate
 * lists, plus a companion factory that builds one from defaulted arguments.
 */
package au.gov.sa.safecom.calmero.domain.model

import com.google.android.gms.maps.model.LatLng

data class ObdeVanDistrict(
	val id: String,
	val name: String,
	val dailyForecast: List<DailyForecast>,
	val areas: String,
	val coordinates: List<List<LatLng>>
) {
	companion object {
		/**
		 * The coordinates parameter is a list of point lists; its default holds one list of three
		 * LatLng points, and the forecast default comes from DailyForecast.mock.
		 */
		fun mock(
			id: String = "1",
			name: String = "Adelaide Metropolitan",
			dailyForecast: List<DailyForecast> = listOf(DailyForecast.mock()),
			areas: String = "Adelaide City, Burnside, Campbelltown, Charles Sturt, Holdfast Bay, Marion, Norwood, " +
					"Payneham & St Peters, Onkaparinga, Playford, Port Adelaide/Enfield, Prospect, Salisbury, " +
					"Tea Tree Gully, Unley, Walkerville, and West Torrens",
			coordinates: List<List<LatLng>> = listOf(
				listOf(
					LatLng(-34.675374, 138.698416),
					LatLng(-34.678829, 138.696263),
					LatLng(-34.687486, 138.71533)
				)
			)
		) =
			ObdeVanDistrict(id, name, dailyForecast, areas, coordinates)
	}
}
