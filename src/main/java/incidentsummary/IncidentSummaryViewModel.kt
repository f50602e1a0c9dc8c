package incidentsummary

/**
 * The sheet of a tapped marker as app/di2 names it (ScopedSwitchingProvider case 8): the incident
 * view model, which takes the same arguments (feed, location, context holder, analytics, saved state).
 */
typealias IncidentSummaryViewModel = app.calmero.lambdas.IncidentViewModel
