package radio

/** One radio station as the radio screen lists it: its name and the frequencies it is heard on. */
data class RadioStationItem(
    val name: String,
    val coverage: List<FrequencyCoverage>,
)

/** A frequency and the districts it covers, joined into one display string. */
data class FrequencyCoverage(
    val districts: String,
    val frequency: String,
)
