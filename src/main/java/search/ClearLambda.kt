/*
 * Suspending callable that clears the given InputController when invoked.
 */
package search

import app.input.InputController

internal class ClearLambda(
  private val controller: InputController
) {
  suspend operator fun invoke() {
    controller.clear()
  }
}
