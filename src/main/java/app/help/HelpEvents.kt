package app.help

/** The More screen's view model under the name that its start events' collector and emitter use. */
typealias Coordinates = HelpViewModel

/** The tabs of the More screen that CallbackDispatcher (kind 14) selects: FAQ and the disclaimer show in place, feedback opens apart. */
enum class HelpScreenTab { FAQ, DISCLAIMER, FEEDBACK }

/** Open the watch-zone screen from More. */
data object ZoneStartEvent

/** Open the important contacts from More. */
data object FreshStartEvent
