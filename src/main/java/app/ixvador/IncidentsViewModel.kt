package app.ixvador

/**
 * The incident list's view model in the revision that held only the location-permission banner;
 * its banner now stands in HazardListViewModel's init.
 */
typealias IncidentsViewModel = HazardListViewModel
