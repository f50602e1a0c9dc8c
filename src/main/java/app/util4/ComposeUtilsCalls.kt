package app.util4

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.actions.ActionReference
import au.gov.sa.safecom.calmero.R

/** ComposeUtilsKt.kt's composables as the Kotlin callers name them (Kotlin can't name a file's class). */
typealias ComposeUtilsKt = ComposeUtilsCalls

object ComposeUtilsCalls {
    /** The onboarding's Do Not Disturb page: its button runs [onAllow], which opens the Do Not Disturb access settings. */
    @JvmStatic
    @Composable
    fun renderSummaryCard(onAllow: ActionReference, composer: Composer, changed: Int) {
        Button(onClick = { onAllow.invoke() }) { Text(stringResource(R.string.onboarding_allow_do_not_disturb)) }
    }
}

/** The navigation options that [optionsBuilder] sets on a NavOptionsBuilder. */
fun buildConfig(optionsBuilder: (Any?) -> Any?): androidx.navigation.NavOptions =
    androidx.navigation.navOptions { optionsBuilder(this) }
