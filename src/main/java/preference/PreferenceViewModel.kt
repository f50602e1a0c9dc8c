// TEMP PLACEHOLDER
package preference

class PreferenceViewModel(p0: androidx.lifecycle.SavedStateHandle, p1: data.PreferenceAccessor, p2: adapter.ServiceAdapter) : androidx.lifecycle.ViewModel()
