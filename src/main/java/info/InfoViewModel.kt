package info

/** Case 7 of the DI's view models (analytics only): the hazard information guides' view model. */
typealias InfoViewModel = app.hazards.HazardInfoViewModel
