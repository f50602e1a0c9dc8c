package app.calmero.lambdas

/** The incident details' view model under the name that IncidentLoadCoroutine gives it. */
typealias IncidentDetailsViewModel = IncidentViewModel
