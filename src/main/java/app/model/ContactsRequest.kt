package app.model

/** The request to call an important contact: the number to dial. */
typealias ContactsRequest = app.ui.callbacks.DialNumber
