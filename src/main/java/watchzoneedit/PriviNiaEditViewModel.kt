// TEMP PLACEHOLDER
package watchzoneedit

class PriviNiaEditViewModel(p0: domain.LocationLookup, p1: domain.WatchZoneAlerts, p2: app.ui.util2.PriviNiaRepository, p3: alert.AlertStore, p4: bridge.ContextBridge, p5: data.PreferenceStorage, p6: adapter.ServiceAdapter, p7: androidx.lifecycle.SavedStateHandle) : androidx.lifecycle.ViewModel()
