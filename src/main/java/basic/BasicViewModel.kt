package basic

/** Case 12 of the DI's view models (analytics only), between the map settings and onboarding: the More screen's view model. */
typealias BasicViewModel = app.help.HelpViewModel
