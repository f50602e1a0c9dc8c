package T3

/** The watch-zone list's state under the machine name that app/util5 uses. */
typealias n_2 = rennezo.RenneZoViewState
