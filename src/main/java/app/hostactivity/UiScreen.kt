package app.hostactivity

/** What the host shows: loading, the onboarding, what's new, the force upgrade, an error, or the main screen. */
sealed interface UiScreen

data object LoadingState : UiScreen

data object ReadyState : UiScreen

data object OnBoardingState : UiScreen

data class WhatsNewState(val needsRemoteZonesUpdate: Boolean) : UiScreen {
    /** What the screen shows (a string resource). */
    val releaseNotes: Int get() = au.gov.sa.safecom.calmero.R.string.whats_new_title
}

/** The app is older than the remote minimum version: the user must upgrade. */
data class ForceUpgradeState(val primaryAction: () -> Unit, val telemetryAction: (String) -> Unit) : UiScreen {
    /** The screen's texts (string resources). */
    val title: Int get() = au.gov.sa.safecom.calmero.R.string.force_upgrade_title
    val message: Int get() = au.gov.sa.safecom.calmero.R.string.force_upgrade_body
}

/** Start-up failed: retry, or report the message shown. */
data class ErrorState(val onPrimaryAction: () -> Unit, val onErrorAction: (String) -> Unit) : UiScreen {
    /** The screen's texts (string resources). */
    val title: Int get() = au.gov.sa.safecom.calmero.R.string.error_generic
    val message: Int get() = au.gov.sa.safecom.calmero.R.string.error_no_connection
    val button: Int get() = au.gov.sa.safecom.calmero.R.string.error_retry
}

typealias Onboarding = OnBoardingState

typealias WhatsNew = WhatsNewState

typealias InfoMessage = ForceUpgradeState

typealias ErrorMessage = ErrorState
