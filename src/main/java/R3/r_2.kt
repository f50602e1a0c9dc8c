package R3

/** The place search's view model under the machine name that app/util5 uses. */
typealias r_2 = search.SearchViewModel
