package app.incident

import app.map.ui.IncidentTypeUiModel

/** One hazard type of a watch zone's form and whether alerts for it are on. */
data class IncidentTypeOption(val type: IncidentTypeUiModel, val isEnabled: Boolean) {
    val isSelected: Boolean
        get() = isEnabled
}
