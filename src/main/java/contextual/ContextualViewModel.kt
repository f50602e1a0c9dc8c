package contextual

/** Case 0 of the DI's view models (analytics and the application context): the radio stations' view model. */
typealias ContextualViewModel = radio.RadioViewModel
