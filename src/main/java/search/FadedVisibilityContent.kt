package search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Content of the faded visibility block: a thin loading spinner.
 */
internal object FadedVisibilityContent {

  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) = scope.run {
    CircularProgressIndicator(strokeWidth = 2.dp)
  }
}
