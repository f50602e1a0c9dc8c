// TEMP PLACEHOLDER
package ratingdetail

class RatingDetailViewModel(p0: feed.FireDangerFeed, p1: feed.ContextRepository, p2: adapter.ServiceAdapter, p3: common.AppContextHolder, p4: androidx.lifecycle.SavedStateHandle) : androidx.lifecycle.ViewModel()
