package ratingdetail

/** The fire-danger map and list view model under the name that app/di2 builds it by (case 3: feed, locations, analytics, context holder, saved state). */
internal typealias RatingDetailViewModel = app.obdevan.ui.ObdeVanMapViewModel
