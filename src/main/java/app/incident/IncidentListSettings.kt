package app.incident

/** What the incident list shows when no map setting is stored. */
data class IncidentListSettings(val isShowingCompletedIncidents: Boolean) {
    companion object {
        fun default() = IncidentListSettings(isShowingCompletedIncidents = false)
    }
}
