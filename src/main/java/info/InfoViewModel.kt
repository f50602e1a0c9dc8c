// TEMP PLACEHOLDER
package info

class InfoViewModel(p0: adapter.ServiceAdapter) : androidx.lifecycle.ViewModel()
