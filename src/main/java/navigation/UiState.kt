package navigation

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

/** The host's navigation state: the controller of the main screen's destinations. */
class UiState(val navController: NavHostController) {
    /** The same controller, under the name that the More screen's files use. */
    val navHostController: NavHostController get() = navController

    /** The same controller, under the name that the map's event handler uses. */
    val controller: NavHostController get() = navController

    val graph: NavGraph get() = navController.graph
}

/** The host's navigation state under the name that the More screen's files use. */
typealias NavController = UiState
