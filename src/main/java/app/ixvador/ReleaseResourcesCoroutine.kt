/*
 * Suspends to refresh the view model's incident manager.
 */
package app.ixvador

class ReleaseResourcesCoroutine(private val viewModel: IxvaDorViewModel2) {
   suspend fun invoke() {
      this.viewModel.incidentManager.refresh();
   }
}
