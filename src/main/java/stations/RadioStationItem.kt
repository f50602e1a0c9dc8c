package stations

/** The radio files' other name for the station item. */
typealias RadioStationItem = radio.RadioStationItem

/** The radio files' other name for a station's frequency and districts. */
typealias FrequencyCoverage = radio.FrequencyCoverage
