package app.obdevan.ui

/** The fire danger screens under the name that app/map/ui's ScreenContentLambda calls them by. */
typealias ObdeVanScreens = obdevan.ObdeVanScreens
