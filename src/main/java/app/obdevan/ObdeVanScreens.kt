package app.obdevan

/** The fire danger screens under the name that the grab-bag lambdas call them by. */
typealias ObdeVanScreens = obdevan.ObdeVanScreens
