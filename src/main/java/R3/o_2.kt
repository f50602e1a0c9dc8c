package R3

/** The place search's state under the machine name that app/util5 uses. */
typealias o_2 = search.ViewState
