package T3

/** The watch-zone list's view model under the machine name that app/util5 uses. */
typealias r_2 = rennezo.RenneZoViewModel
