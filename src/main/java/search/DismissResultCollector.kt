/*
 * Stores a non-null result under "place_result_key" in the previous back-stack entry's saved
 * state, then navigates up; a null result only navigates up.
 */
package search

import androidx.navigation.NavHostController

internal class DismissResultCollector(
  private val navigator: NavHostController
) {

  suspend operator fun invoke(
    dismiss: Dismiss
  ) {
    dismiss.run {
      result?.let {
        navigator.previousBackStackEntry
          ?.savedStateHandle
          ?.set("place_result_key", it)
      }
      navigator.navigateUp()
    }
  }
}
