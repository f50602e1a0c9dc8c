package obdevan

/** The fire-danger map and list view model under the name that app/galratra's collector casts to. */
internal typealias ObdeVanViewModel = app.obdevan.ui.ObdeVanMapViewModel
