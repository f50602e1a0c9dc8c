package app.hazards

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvent
import app.telemetry.TelemetryAdapter
import kotlinx.coroutines.flow.MutableStateFlow

/** The hazard guides that the information screen offers. */
enum class HazardType { FIRE, FLOOD, SEVERE_WEATHER, HEATWAVE, EMERGENCY_RELIEF }

/** The hazard information screen's view model: the guide chosen, if any. */
class HazardInfoViewModel(private val tracker: TelemetryAdapter) : ViewModel() {
    val selectedType = MutableStateFlow<HazardType?>(null)

    /** Logs the guide chosen, by its name. */
    fun trackHazardSelected(name: String) {
        tracker.logButtonTap(name, AnalyticsEvent.MORE, emptyMap())
    }
}
