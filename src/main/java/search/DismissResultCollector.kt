package search

import app.navigation.ScreenNavigator

internal class DismissResultCollector(
  private val navigator: ScreenNavigator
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
      // The result is stored before navigating up so the previous entry holds it; a null result
      // only navigates up.
      navigator.navigateUp()
    }
  }
}
