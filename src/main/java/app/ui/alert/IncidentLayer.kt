package app.ui.alert

import android.os.Parcelable
import app.incident.IncidentTypeItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** One incident type's layer on the map, and whether it is shown. */
@Serializable
@Parcelize
data class IncidentLayer(
    val incidentType: IncidentTypeItem,
    val isShowing: Boolean
) : Parcelable
