package app.ixvador

/** The incident list's view model as the screens name it. */
typealias IxvaDorViewModel = HazardListViewModel
