package home

/** The host activity's view model under the name that the DI uses. */
typealias HomeViewModel = app.hostactivity.MainActivityViewModel
