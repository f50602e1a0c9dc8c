// TEMP PLACEHOLDER
package incidents

class IncidentListViewModel(p0: feed.IncidentFeed, p1: feed.ContextRepository, p2: app.ui.util2.PriviNiaRepository, p3: common.AppContextHolder, p4: adapter.ServiceAdapter, p5: androidx.lifecycle.SavedStateHandle, p6: data.PreferenceAccessor) : androidx.lifecycle.ViewModel()
