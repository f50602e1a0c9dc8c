/*
 * Bundles two actions behind one argument-free invoke, and the public constructor used fixes the
 * variant and what the untyped first and second slots hold. invoke itself does not suspend. The
 * loading variant launches ProgressLoadingDelay in the given scope. The pager variant either
 * passes the pager to PagerEffects or launches ContentViewModelTask in viewModelScope, which ties
 * that task to the view model rather than the caller's scope.
 */
package search

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.effects.PagerEffects
import androidx.compose.foundation.pager.PagerState
import app.viewmodel.ContentViewModel
import app.viewmodel.ContentViewModelTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Variant 0 starts the progress animation; variant 1 either runs the pager
// effect or starts work in the view model's scope.
internal class ProgressEffectAction private constructor(
  private val variant: Int,
  private val condition: Boolean,
  private val coroutineScope: CoroutineScope,
  private val first: Any,
  private val second: Any
) {

  constructor(
    coroutineScope: CoroutineScope,
    isLoading: Boolean,
    isLoadingAnimationLocked: MutableState<Boolean>,
    isProgressVisible: MutableState<Boolean>
  ) : this(0, isLoading, coroutineScope, isLoadingAnimationLocked, isProgressVisible)

  constructor(
    runPagerEffect: Boolean,
    coroutineScope: CoroutineScope,
    pagerController: PagerState,
    viewModel: ContentViewModel
  ) : this(1, runPagerEffect, coroutineScope, pagerController, viewModel)

  @Suppress("UNCHECKED_CAST")
  operator fun invoke() {
    when (variant) {
      0 -> {
        // These casts match the slot order that each public constructor writes, and any other
        // pairing would throw ClassCastException.
        val isLoadingAnimationLocked = first as MutableState<Boolean>
        val isProgressVisible = second as MutableState<Boolean>
        coroutineScope.launch {
          ProgressLoadingDelay(condition, isLoadingAnimationLocked, isProgressVisible)()
        }
      }
      else -> {
        val pagerController = first as PagerState
        if (condition) {
          PagerEffects.launchPagerEffect(coroutineScope, pagerController)
        } else {
          val viewModel = second as ContentViewModel
          viewModel.viewModelScope.launch {
            ContentViewModelTask(viewModel)()
          }
        }
      }
    }
  }
}
