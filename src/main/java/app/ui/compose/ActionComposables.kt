package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

// The one-action composables that ActionLambda restarts, each with its modifier and click.

/** A row with its label and a forward arrow; a tap calls [onClick]. */
internal fun ActionRowWithIcon(changed: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) {
    Row((modifier ?: Modifier).clickable(onClick = onClick)) {
        Text(stringResource(R.string.more_information))
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }
}

/** A dialog whose confirm button calls [onClick]. */
internal fun ConfirmationDialog(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = { TextButton(onClick = onClick) { Text(stringResource(R.string.host_continue)) } },
        modifier = modifier
    )
}

/** The bar with its action button (app/util5's ActionButtonBar). */
internal fun ActionButtonBar(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) =
    app.util5.ActionButtonBar(changed, composer as T.r_2, modifier as f0.o_2, onClick)

/** The search field as a bar: a tap calls [onClick], which opens the search. */
internal fun SearchBar(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) {
    Text(stringResource(R.string.search_hint), modifier.clickable(onClick = onClick))
}

internal object DialogComposable {
    /** The link to the emergency broadcaster's radio; a tap calls [onClick]. */
    fun AbcLinkSection(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) {
        Text(stringResource(R.string.contact_radio), modifier.clickable(onClick = onClick))
    }
}

internal object MigrationFactory {
    /** A prompt with its positive action as a button that calls [onClick]. */
    fun PositiveActionPrompt(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.host_continue)) }
    }
}
