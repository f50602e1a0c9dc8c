// TEMP PLACEHOLDER
package incidents

class IncidentMapViewModel(p0: feed.ContextRepository, p1: domain.LocationLookup, p2: app.ui.util2.PriviNiaRepository, p3: feed.IncidentFeed, p4: data.PreferenceAccessor, p5: adapter.ServiceAdapter, p6: androidx.lifecycle.SavedStateHandle) : androidx.lifecycle.ViewModel()
