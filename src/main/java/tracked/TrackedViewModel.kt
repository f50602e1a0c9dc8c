// TEMP PLACEHOLDER
package tracked

class TrackedViewModel(p0: adapter.ServiceAdapter) : androidx.lifecycle.ViewModel()
