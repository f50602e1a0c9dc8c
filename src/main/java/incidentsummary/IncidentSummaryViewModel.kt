// TEMP PLACEHOLDER
package incidentsummary

class IncidentSummaryViewModel(p0: feed.IncidentFeed, p1: feed.ContextRepository, p2: common.AppContextHolder, p3: adapter.ServiceAdapter, p4: androidx.lifecycle.SavedStateHandle) : androidx.lifecycle.ViewModel()
