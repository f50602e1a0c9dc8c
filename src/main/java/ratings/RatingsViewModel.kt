// TEMP PLACEHOLDER
package ratings

class RatingsViewModel(p0: feed.FireDangerFeed, p1: adapter.ServiceAdapter, p2: androidx.lifecycle.SavedStateHandle) : androidx.lifecycle.ViewModel()
