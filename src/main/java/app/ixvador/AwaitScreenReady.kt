/*
 * Collects the repository's available screens and dispatches each one to the view model.
 */
package app.ixvador

class AwaitScreenReady(
    private val viewModel: IxvaDorViewModel2,
) {
    suspend operator fun invoke() {
        viewModel.screenRepository.availableScreens()
            .collect { viewModel.dispatch(it) }
    }
}
