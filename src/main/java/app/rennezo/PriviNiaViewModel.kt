package app.rennezo

/** The watch-zone list's view model (the name that app/rennezo gives rennezo.RenneZoViewModel). */
typealias PriviNiaViewModel = rennezo.RenneZoViewModel
