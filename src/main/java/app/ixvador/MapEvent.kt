package app.ixvador

/**
 * The one-off events that the incident map and list view models send to their screens. The list's
 * revisions name the same stream IncidentListEvent and HazardListEvent, the map's IxvaDorUiEvent.
 */
interface MapEvent {
    object NeedLocationPermission : MapEvent
    object LocationServicesDisabled : MapEvent
}

typealias IncidentListEvent = MapEvent
typealias HazardListEvent = MapEvent
typealias IxvaDorUiEvent = MapEvent

/** Sorting by distance was asked for while the device's location is off. */
object LocationUnavailableEvent : MapEvent

/** Sorting by the closest watch zone was asked for while there are no watch zones. */
object SortUnavailableEvent : MapEvent

object FiltersClearedEvent : MapEvent

/** The incident that a notification named is not in the feed. */
object IncidentNotFound : MapEvent

typealias Event = MapEvent

/** The same stream as the list's Java event classes (ScrollToTop) implement it: Java sees no typealias. */
interface ListEvent : MapEvent

/** The map's events under the names that IxvaDorEventHandler gives them. */
typealias AddPriviNiaEvent = NavigateToCreatePriviNiaScreen
typealias EditPriviNiaEvent = NavigateToEditPriviNiaScreen
typealias OpenDetailsEvent = NavigateToIncidentDetails
typealias MoveCameraEvent = GoToLocation
typealias ShowMessageEvent = ShowNotificationDialog
typealias ShowGpsDialogEvent = MapEvent.LocationServicesDisabled
typealias OpenAppSettingsEvent = MapEvent.NeedLocationPermission

/** The device's location settings are to open (IxvaDorEventHandler launches them). */
object OpenLocationSettingsEvent : MapEvent

/** The settings screen is to open (IxvaDorEventHandler looks up its destination in the graph). */
object OpenSettingsScreenEvent : MapEvent
