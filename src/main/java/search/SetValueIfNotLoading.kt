/*
 * Copies isLoading into progress visibility unless the animation lock is set, so
 * ProgressLoadingDelay's 300 ms hold cannot be cut short.
 */
package search

import androidx.compose.runtime.MutableState

internal class SetValueIfNotLoading(
  private val isLoading: Boolean,
  private val isLoadingAnimationLocked: MutableState<Boolean>,
  private val isProgressVisible: MutableState<Boolean>
) {

  suspend operator fun invoke(
  ) {
    if (!isLoadingAnimationLocked.value) {
      isProgressVisible.value = isLoading
    }
  }
}
