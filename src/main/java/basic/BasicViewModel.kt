// TEMP PLACEHOLDER
package basic

class BasicViewModel(p0: adapter.ServiceAdapter) : androidx.lifecycle.ViewModel()
