package app.calmero.lambdas

/** The command that carries a number to dial: the important-contacts screen's [app.ui.callbacks.DialNumber]. */
typealias DialCommand = app.ui.callbacks.DialNumber
