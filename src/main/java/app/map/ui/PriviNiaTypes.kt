package app.map.ui

import android.location.Location
import app.incident.IncidentTypeOption
import app.ui.alert.DialogComposable
import au.gov.sa.safecom.calmero.domain.model.IncidentType
import com.google.android.gms.maps.model.LatLng

/** The add and edit watch zone screen's state (PriviNiaViewState.kt). */
typealias PriviNiaUiState = ViewState

/** The same state under the name of its file, as the form pieces (MapScreenContent, SummaryCardContent, MarkerOverlayContent) take it. */
typealias PriviNiaViewState = ViewState

/** One hazard type row of the form. */
typealias IncidentTypeItem = IncidentTypeOption

/** A message shown in the form. */
typealias UiText = DialogComposable

/** The context that the view model reads its assets through. */
typealias LocationRepository = bridge.ContextBridge

typealias AnalyticsEvent = app.analytics.AnalyticsEvent

/** The screen adds a new zone or edits a saved one. */
enum class PriviNiaMode { ADD_WATCH_ZONE, EDIT_WATCH_ZONE }

/** What the screen is busy with while a zone is stored and registered. */
sealed interface PriviNiaSaveState {
    object AddingPriviNia : PriviNiaSaveState
    object SavingPriviNia : PriviNiaSaveState
    object DeletingPriviNia : PriviNiaSaveState
}

/** One-off events of the screen. */
sealed interface PriviNiaEffect {
    object PriviNiaCreated : PriviNiaEffect
    object PriviNiaUpdated : PriviNiaEffect
    object ShowLocationPrompt : PriviNiaEffect
    object ShowOutsideSouthAustralia : PriviNiaEffect

    companion object {
        fun ShowNetworkErrorDialog(retryEvent: () -> Unit): PriviNiaEffect = app.map.ui.ShowNetworkErrorDialog(retryEvent)
    }
}

/** Leaves the screen (after a zone is deleted). */
object NavigateBack : PriviNiaEffect

/** A hazard type as the form shows it. */
data class IncidentTypeUiModel(val incidentType: IncidentType)

/** The zone's name is blank (0) or taken by another zone (1). */
data class PriviNiaNameError(val kind: Int) : UiText {
    override fun messageRes(): Int = if (kind == 0) au.gov.sa.safecom.calmero.R.string.watch_zone_name_blank else au.gov.sa.safecom.calmero.R.string.watch_zone_name_taken
}

object PriviNiaRules {
    /** The camera's zoom on a zone's centre. */
    const val MAP_ZOOM = 12f

    /** The radius that a new zone starts with, in kilometres. */
    const val DEFAULT_RADIUS_KM = 5f
}

/** The distance between two points in kilometres. */
fun distanceBetween(from: LatLng, to: LatLng): Float {
    val results = FloatArray(1)
    Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
    return results[0] / 1000f
}

/** The analytics parameters of a save: the radius and the hazard types that are on. */
fun priviNiaAnalyticsParams(radius: Float, incidentTypes: List<IncidentTypeOption>): Map<String, String> =
    mapOf("radius" to radius.toString()) +
        incidentTypes.associate { it.type.incidentType.name.lowercase() to it.isSelected.toString() }
