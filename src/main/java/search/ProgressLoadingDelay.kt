package search

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ProgressLoadingDelay(
  private val isLoading: Boolean,
  private val isLoadingAnimationLocked: MutableState<Boolean>,
  private val isProgressVisible: MutableState<Boolean>
) {

  // Shows the indicator and keeps it locked for 300 ms so other updates cannot hide it.
  suspend operator fun invoke(
  ) {
    // The lock stops overlapping calls from restarting the window; the indicator stays visible
    // after unlock.
    if (isLoading && !isLoadingAnimationLocked.value) {
      isLoadingAnimationLocked.value = true
      isProgressVisible.value = true
      delay(300L)
      isLoadingAnimationLocked.value = false
    }
  }
}
