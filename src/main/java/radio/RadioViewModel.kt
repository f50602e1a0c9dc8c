/*
 * Builds the radio screen state once, at construction, from a bundled JSON asset of station
 * frequencies. Each station becomes a display item whose coverage districts are joined into one
 * string. If reading or decoding throws, the stack trace is printed and the station list is empty.
 */
package radio

import appcontext.AppContextHolder
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.telemetry.TelemetryAdapter
import stations.FrequencyCoverage
import stations.RadioStationItem
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import au.gov.sa.safecom.calmero.domain.model.RadioStationsData

class RadioViewModel(
    val repository: TelemetryAdapter,
    appContextProvider: AppContextHolder
) : ViewModel() {

    val viewState = MutableStateFlow(
        RadioViewState(
            radioStations = try {
                val stream = appContextProvider.context.assets.open("ABCRadioStations.json")
                val data = Json.decodeFromStream(RadioStationsData.serializer(), stream)
                stream.close()
                data.keyFrequencies
            } catch (e: Exception) {
                e.printStackTrace()
                listOf()
            }.map { radioStation ->
                RadioStationItem(
                    name = radioStation.name,
                    coverage = radioStation.coverage.map {
                        // Districts ["North", "South"] become "North, South".
                        FrequencyCoverage(
                            districts = it.districts.joinToString(", "),
                            frequency = it.frequency
                        )
                    }
                )
            },
            shouldShowABCWebLink = false
        )
    )
}
