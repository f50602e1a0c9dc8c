package navigation

import androidx.navigation.NavHostController

/** The host's navigation state: the controller of the main screen's destinations. */
class UiState(val navController: NavHostController)
