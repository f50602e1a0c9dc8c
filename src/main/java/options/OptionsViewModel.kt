// TEMP PLACEHOLDER
package options

class OptionsViewModel(p0: data.PreferenceStorage, p1: bridge.ContextBridge) : androidx.lifecycle.ViewModel()
