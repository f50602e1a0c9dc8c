package incidents

/** The incident map's view model as app/di2 names it (ScopedSwitchingProvider case 5). */
typealias IncidentMapViewModel = app.ixvador.IxvaDorViewModel2
