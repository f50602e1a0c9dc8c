package app.hostactivity

/** What the host activity is told to do: handle a deep link, open the important contacts, ask for a review. */
sealed interface MainEvent

/** Opens More and its important contacts. */
class FreshStartEvent : MainEvent

/** Asks for an in-app review. */
data object StartEvent : MainEvent

typealias ReviewPromptEvent = StartEvent
