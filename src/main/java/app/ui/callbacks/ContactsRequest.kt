package app.ui.callbacks

/** The "listen to radio" entry of the important contacts: it opens the radio stations, not the dialer. */
data object ContactsRequest : DialCommand
