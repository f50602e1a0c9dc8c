package app.navigation

/** The host's navigation state, under the name that the bottom bar's items use. */
typealias ViewStateHolder = navigation.UiState
