package ratings

/** The fire-danger district details view model under the name that app/di2 builds it by (case 2: feed, analytics, saved state). */
typealias RatingsViewModel = app.belrito.BelriToViewModel
