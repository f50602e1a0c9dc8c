package app.navigation

/** The host's navigation state (its controller and graph), under the name that the map's event handler uses. */
typealias AppNavController = navigation.UiState
