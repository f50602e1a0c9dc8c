package app.navigation

/** The host's navigation state under the name that these files use. */
typealias UiState = navigation.UiState
