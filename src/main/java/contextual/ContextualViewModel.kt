// TEMP PLACEHOLDER
package contextual

class ContextualViewModel(p0: adapter.ServiceAdapter, p1: common.AppContextHolder) : androidx.lifecycle.ViewModel()
