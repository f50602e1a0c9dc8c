package appcontext

/** The radio view model's name for the application context holder that the DI passes. */
typealias AppContextHolder = common.AppContextHolder
