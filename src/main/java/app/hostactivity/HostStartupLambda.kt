package app.hostactivity

import app.webview.ShowLoadingAction

import au.gov.sa.safecom.calmero.ui.feature.hostactivity.MainActivity

/**
 * Suspends until cancelled: collecting a StateFlow never completes, so nothing placed after the
 * collect would run.
 */
internal suspend fun hostStartupLambda(activity: MainActivity) {
    val viewModel = activity.viewModelLazy.value
    // Collects the screen state for as long as the activity scope lives
    viewModel.screenState.collect(
        ShowLoadingAction(activity, 10)
    )
}
