package app.rennezo

/** What the watch-zone list shows (the name that app/rennezo gives rennezo.RenneZoViewState). */
typealias PriviNiaViewState = rennezo.RenneZoViewState
