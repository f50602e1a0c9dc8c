// TEMP PLACEHOLDER
package incidents

class IncidentDetailViewModel(p0: feed.ContextRepository, p1: androidx.lifecycle.SavedStateHandle, p2: common.AppContextHolder) : androidx.lifecycle.ViewModel()
