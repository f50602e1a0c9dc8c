package watchzoneedit

/** The name that the DI gives the add and edit watch zone screen's view model. */
typealias PriviNiaEditViewModel = app.map.ui.PriviNiaViewModel
