package incidents

/** The incident list's view model as app/di2 names it (ScopedSwitchingProvider case 4). */
typealias IncidentListViewModel = app.ixvador.HazardListViewModel
