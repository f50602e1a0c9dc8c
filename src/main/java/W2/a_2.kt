package W2

/** The error of a server that can't be reached, under the machine name that app/util5 uses. */
typealias a_2 = app.network.NetworkUnavailableException
