package app.hostactivity

/**
 * The actions of the force-upgrade and error screens: kinds 0 and 2 run the start-up again, kinds
 * 1 and 3 report the message that the screen shows.
 */
class MainViewModelCallback(private val viewModel: MainActivityViewModel, private val kind: Int) :
    () -> Unit, (String) -> Unit {
    override fun invoke() {
        viewModel.startInitialization()
    }

    override fun invoke(message: String) {
        viewModel.reportLaunchError(message)
    }
}
