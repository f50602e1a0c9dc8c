package app.ui.base

/** The host's UI state (app/navigation's UiState), as ContentLambda names it. */
typealias UiState = app.navigation.UiState
